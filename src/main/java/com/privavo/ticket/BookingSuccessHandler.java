/*
 * Final step of a booking. It hides the progress dialog and, when success is "true", closes the
 * order and result screens, switches the main tab group to tab 2, reloads the order list and
 * finishes the pay screen. Each of those screens is a static field on PayActivity and is skipped
 * when null.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订票成功的处理器
 *
 */
final class BookingSuccessHandler extends Handler {
	// 存储主类的一个引用
	final PayActivity activity;

	// 主要用来保持对主类对象的引用
	BookingSuccessHandler(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.hideProgress();
		// msg.what is not checked, so every message is parsed as JSON. A parse failure shows the
		// same failure toast as a non-"true" reply.
		String json = msg.obj.toString();
		try {
			JSONObject js = new JSONObject(json);
			String status = js.getString("success");
			if (status.equals("true")) {
				Toast.makeText(activity.context, "订票成功！", Toast.LENGTH_SHORT)
						.show();
				// 可以关闭的activity全部关闭
				if (PayActivity.orderTicketActivity != null) {
					PayActivity.orderTicketActivity.finish();
				}
				if (PayActivity.checkResultActivity != null) {
					PayActivity.checkResultActivity.finish();
				}
				if (PayActivity.mainGroupActivity != null) {
					PayActivity.mainGroupActivity.switchTab(2);
				}
				if (PayActivity.myOrderActivity != null) {
					PayActivity.myOrderActivity.loadOrders();
				}
				// The pay activity finishes last, after the other screens have been updated.
				activity.finish();
			} else {
				Toast.makeText(activity.context, "付款失败，请稍候再试", Toast.LENGTH_SHORT)
						.show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(activity.context, "付款失败，请稍候再试", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
