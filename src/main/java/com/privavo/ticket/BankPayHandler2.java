/*
 * Second step of bank payment. On a successful order reply it reads the order number and order
 * time from the first msg entry. It then requests bank payment data, with the reply routed to the
 * activity's bankPayHandler. A non-"true" reply or what == 0 hides the progress dialog and shows a
 * payment-failed toast.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单返回结果的处理器，成功后请求银行支付信息
 *
 */
final class BankPayHandler2 extends Handler {
	// 存储主类的一个引用
	final PayActivity activity;

	// 主要用来保持对主类对象的引用
	BankPayHandler2(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			// 成功
			String json = msg.obj.toString();
			try {
				JSONObject obj = new JSONObject(json);
				String status = obj.getString("success");
				if (status.equals("true")) {
					JSONObject tmpObj = obj.optJSONArray("msg").optJSONObject(0);
					// optString yields "" for a missing key, so the request is still sent with an
					// empty ddh or ddsj.
					String orderNo = tmpObj.optString("ddh");
					String date = tmpObj.optString("ddsj");
					// The verify code hashes ddh followed by ddsj, the same order in which they
					// appear in the URL.
					String url = ServerUrls.service + "?"
							+ "event=getBankPay" + "&ddh=" + orderNo + "&ddsj="
							+ date + "&verify_code="
							+ Md5Util.md5(orderNo + date + "SALT_PLACEHOLDER");
					HttpFetchThread thread = new HttpFetchThread(url,
							activity.bankPayHandler, activity.context);
					thread.start();
				} else {
					// 未能成功提交
					activity.hideProgress();
					Toast.makeText(activity.context, "付款失败，请稍候再试",
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				// A malformed reply is only logged here, with no toast and no hideProgress call.
				e.printStackTrace();
			}
		} else if (msg.what == 0) {
			// 付款失败
			activity.hideProgress();
			// Only what == 0 is handled as a failure; any other value besides 1 does nothing.
			Toast.makeText(activity.context, "付款失败，请稍候再试",
					Toast.LENGTH_SHORT).show();
		}
	}
}
