/*
 * Takes the reply of a payment request. When "success" is "true", it marks the payment as started
 * on the activity and reads the order XML from "fhxx" in the first "msg" entry. It then launches
 * the UnionPay payment plugin with that XML in the "xml" extra. Any other "success" value shows a
 * failure toast; a failed request or bad JSON only hides the progress dialog.
 */
package com.privavo.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.unionpay.upomp.bypay.util.UPOMP;
import com.unionpay.upomp.bypay.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

final class UnionPayHandler extends Handler {
	
	final MyOrderActivity activity;

	UnionPayHandler(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		MyOrderActivity.hideProgress(activity);
		if (1 == msg.what) {
			String jsonString = msg.obj.toString();
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				if (jsonObject.getString("success").equals("true")) {
					MyOrderActivity.markPaymentStarted(activity);
					String xmlResult = jsonObject.optJSONArray("msg")
							.optJSONObject(0).optString("fhxx");
					// The package name is set and UPOMP initialised, in that order, before the
					// plugin activity is started.
					Utils.setPackageName("com.privavo.ly");
					UPOMP.init();
					// Launches the UnionPay payment plugin with the order XML
					Intent intent = new Intent(
							"YOUR_UPOMP_PLUGIN_ACTION");
					Bundle bundle = new Bundle();
					bundle.putString("xml", xmlResult);
					System.out.println(xmlResult);
					intent.putExtras(bundle);
					activity.startActivity(intent);
				} else {
					Toast.makeText(activity.context, "付款失败，请稍候再试",
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
