/*
 * Handles the reply to the bank-order request for one unpaid order. A message with what 1 carries
 * the response text in obj, and what 0 means the request failed; both first hide the loading
 * layout and the progress dialog. On a "success" of "true" it reads the order number and order
 * time from the first entry of the "msg" array. It then signs them with MD5 and starts a
 * getBankPay fetch whose reply goes to whatever handler the activity holds in bankPayHandler.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import org.json.JSONException;
import org.json.JSONObject;

final class BankPayHandler extends Handler {
	
	final MyOrderActivity activity;

	BankPayHandler(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.loadingLayout.setVisibility(View.GONE);
		MyOrderActivity.hideProgress(activity);
		if (1 == msg.what) {
			String jsonString = msg.obj.toString();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				// getString throws JSONException when "success" is absent, so a reply without that
				// key ends in the catch block and shows the same failure toast as an explicit
				// failure.
				if (jsonObject.getString("success").equals("true")) {
					String orderId = jsonObject.optJSONArray("msg")
							.optJSONObject(0).optString("ddh");
					String orderTime = jsonObject.optJSONArray("msg")
							.optJSONObject(0).optString("ddsj");
					// verify_code signs the request parameters with the shared salt
					String verify_code = orderId + orderTime + "YOUR_VERIFY_SALT";
					verify_code = Md5Util.md5(verify_code);
					// The order number and time go into the query unencoded and in the same order
					// they were concatenated for the signature.
					String url = String
							.format(ServerUrls.service + "?event=getBankPay&ddh=%s&ddsj=%s&verify_code=%s",
									orderId, orderTime, verify_code);
					System.out.println(url);
					new HttpFetchThread(url, activity.bankPayHandler,
							activity.context).start();
				} else {
					activity.loadingLayout.setVisibility(View.GONE);
					MyOrderActivity.hideProgress(activity);
					Toast.makeText(activity.context, "付款失败，请稍候再试",
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				activity.loadingLayout.setVisibility(View.GONE);
				MyOrderActivity.hideProgress(activity);
				Toast.makeText(activity.context, "付款失败，请稍候再试",
						Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		} else if (0 == msg.what) {
			Toast.makeText(activity.context, "付款失败，请稍候再试",
					Toast.LENGTH_SHORT).show();
		}
	}
}
