/*
 * Turns the detail request's reply into text for the intro view on the UI thread. It hides the
 * progress dialog, parses the body as JSON and, on success, formats each entry of the "msg" array
 * into labelled station lines. A parse error or a message code other than 1 shows a retry message
 * instead.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RecDetailHandler extends Handler {

	final RecDetailActivity activity;

	RecDetailHandler(RecDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		this.activity.hideProgress();
		if (msg.what == 1) {
			String result = msg.obj.toString();
			System.out.println(result);
			try {
				JSONObject json = new JSONObject(result);
				String isSuccess = json.optString("success", "false");
				if (isSuccess.equals("true")) {
					JSONArray jsonArray = json.getJSONArray("msg");
					int count = jsonArray.length();
					// When success is not "true" or the array is empty, the intro view keeps its
					// previous text.
					if (count > 0) {
						JSONObject jo;
						StringBuffer buffer = new StringBuffer();
						for (int i = 0; i < count; i++) {
							// getString throws JSONException if any field is missing, which drops
							// the whole list and shows the retry text instead.
							jo = jsonArray.getJSONObject(i);
							buffer.append("车站名称：").append(jo.getString("czmc"))
									.append("\n\n车站地址：").append(jo.getString("dz"))
									.append("\n\n车站电话：").append(jo.getString("dh"))
									.append("\n\n公交路线：").append(jo.getString("gjlx"))
									.append("\n\n车站介绍：").append(jo.getString("czjs"))
									.append("\n\n取票时间：").append(jo.getString("qpsj"))
									.append("\n\n取票说明：").append(jo.getString("qpsm"))
									.append("\n");
						}
						activity.introView.setText(buffer.toString());
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.introView.setText("请求发送失败，请重试！");
			}
		} else {
			activity.introView.setText("请求发送失败，请重试！");
		}
	}
}
