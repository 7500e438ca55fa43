/*
 * Handles the payment result for the order chosen earlier. On a "success" of "true" it moves the
 * pending row from the unpaid container into the paid adapter and switches the screen to the paid
 * tab in red. A message whose what is not 1, or any other "success" value, only hides the loading
 * layout. Malformed JSON shows a failure toast.
 */
package com.privavo.ticket;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class PaySuccessHandler extends Handler {
	
	final MyOrderActivity activity;

	PaySuccessHandler(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.loadingLayout.setVisibility(View.GONE);
		if (1 == msg.what) {
			String jsonString = msg.obj.toString();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				if (jsonObject.getString("success").equals("true")) {
					Toast.makeText(activity.context, "您以支付成功！",
							Toast.LENGTH_SHORT).show();
					// Relies on pendingView and pendingOrder, which PayMethodSelectListener set
					// when bank payment was chosen for this row.
					activity.unpaidContainer
							.removeView(activity.pendingView);
					activity.paidAdapter
							.addItem(activity.pendingOrder);
					activity.tabPaid.setTextColor(Color.RED);
					activity.tabUnpaid.setTextColor(Color.WHITE);
					activity.tabCancelled.setTextColor(Color.WHITE);
					activity.hideAllLists();
					activity.clearTabBackgrounds();
					activity.tabPaid
							.setBackgroundResource(R.drawable.winner_textview_bg);
					activity.paidListView.setVisibility(View.VISIBLE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(activity.context, "付款失败，请稍候再试",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
