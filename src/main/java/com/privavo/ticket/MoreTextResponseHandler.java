/*
 * Fills MoreTextActivity's detail text from a JSON reply delivered as a message with what 1. On
 * success it joins every "msgInfo" of the "msg" array with no separator and shows the result.
 * Parse errors and other message codes show a fixed error text.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MoreTextResponseHandler extends Handler {
	final MoreTextActivity activity;

	MoreTextResponseHandler(MoreTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		MoreTextActivity.hideProgress(activity);

		if (msg.what == 1) {
			String result = msg.obj.toString();
			System.out.println(result);
			try {
				JSONObject jsonObject = new JSONObject(result);
				// A missing "success" counts as failure. On failure, or when the array is empty,
				// the existing text is left unchanged.
				String success = jsonObject.optString("success", "false");
				if (success.equals("true")) {
					JSONArray jsonArray = jsonObject.getJSONArray("msg");
					int ct = jsonArray.length();
					if (ct > 0) {
						StringBuffer stringBuffer = new StringBuffer();

						for (int i = 0; i < ct; i++) {
							JSONObject jsonSub = jsonArray.getJSONObject(i);
							System.out.println(jsonSub.toString());

							// Missing keys add an empty string, so entries "A", none and "B"
							// display as "AB".
							String msgInfo = jsonSub.optString("msgInfo", "");
							stringBuffer.append(msgInfo);
						}

						activity.detailView.setText(stringBuffer.toString());
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.detailView.setText("请求发送失败，请重试！");
			}
		} else {
			activity.detailView.setText("请求发送失败，请重试！");
		}
	}
}
