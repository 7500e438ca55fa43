/*
 * Turns the reply of a network fetch into the text of the about screen's content view. A message
 * whose what is 1 carries the response body in obj. The body is parsed as JSON and, when "success"
 * is "true", the "gsmc" values of all "msg" entries are joined into one string. Bad JSON and any
 * other what value show the same retry text.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AboutHandler extends Handler {
	final AboutActivity activity;

	AboutHandler(AboutActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The progress dialog is hidden before any branch runs, so it closes on success and on
		// every failure path alike.
		AboutActivity.hideProgress(activity);
		if (msg.what == 1) {
			String result = msg.obj.toString();
			System.out.println(result);
			try {
				JSONObject json = new JSONObject(result);
				// A missing "success" key falls back to "false", so the content view is left
				// unchanged.
				if (json.optString("success", "false").equals("true")) {
					JSONArray arr = json.getJSONArray("msg");
					int size = arr.length();
					// An empty "msg" array also leaves the content view unchanged.
					if (size > 0) {
						StringBuffer tipBuffer = new StringBuffer();
						for (int i = 0; i < size; i++) {
							JSONObject obj = arr.getJSONObject(i);
							System.out.println(obj.toString());
							if (obj.optString("kfdh", "").equals("")) {
								tipBuffer.append(obj.getString("gsmc"));
							} else {
								tipBuffer.append(obj.getString("gsmc"));
							}
						}
						activity.contentView.setText(tipBuffer.toString());
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.contentView.setText("请求发送失败，请重试！");
			}
		} else {
			activity.contentView.setText("请求发送失败，请重试！");
		}
	}
}
