/*
 * Copies insurance details from a reply and then sends an orderPay request for the activity's
 * current order. On what 1 with "success" equal to "true", the flag and policy numbers come from
 * the first "msg" entry. On any other what, the flag is set to "0". A failed "success" or bad JSON
 * leaves the activity's earlier values in place. The request after the if/else runs in every case,
 * and its reply goes to the activity's orderPayHandler.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import org.json.JSONException;
import org.json.JSONObject;

final class OrderPayHandler extends Handler {
	
	final MyOrderActivity activity;

	OrderPayHandler(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		String url;
		String verifyCode;
		if (msg.what == 1) {
			String jsonString = msg.obj.toString();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				if (jsonObject.getString("success").equals("true")) {
					JSONObject customOption = jsonObject.getJSONArray("msg")
							.getJSONObject(0);
					activity.policyFlag = customOption.getString("bxflag");
					activity.policyNumbers = customOption.getString("bxdhs");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			activity.policyFlag = "0";
		}
		System.out.println(activity.orderId + "1" + activity.stationCode
				+ activity.policyFlag + activity.policyNumbers);
		// The signature joins order number, the literal pay method "1", station code, flag and
		// policy numbers, then the salt. The "1" matches the zffs=1 parameter in the URL.
		verifyCode = Md5Util.md5(activity.orderId + "1" + activity.stationCode
				+ activity.policyFlag + activity.policyNumbers + "YOUR_VERIFY_SALT");
		url = String
				.format(ServerUrls.service + "?event=orderPay&ddh=%s&zffs=1&yhkh=&sczdm=%s&bxflag=%s&bxdhs=%s&verify_code=%s",
						activity.orderId, activity.stationCode,
						activity.policyFlag, activity.policyNumbers, verifyCode);
		System.out.println(url);
		new HttpFetchThread(url, activity.orderPayHandler, activity.context)
				.start();
	}
}
