/*
 * Fills the help screen from a fetched JSON reply. On success, each "msg" entry's "wzms" text is
 * joined with newlines into infoText. The "tpurl" of the entries is passed to the activity's
 * imageLoader for guideImage, together with a HelpImageCallback. Bad JSON or a what other than 1
 * puts retry text in infoText.
 */
package com.privavo.ticket;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class HelpHandler extends Handler {
	final HelpActivity activity;

	HelpHandler(HelpActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		HelpActivity.hideProgress(activity);
		if (msg.what == 1) {
			String result = msg.obj.toString();
			try {
				JSONObject json = new JSONObject(result);
				if (json.optString("success", "false").equals("true")) {
					JSONArray arr = json.getJSONArray("msg");
					int size = arr.length();
					if (size > 0) {
						StringBuffer tipBuffer = new StringBuffer();
						String url = "";
						for (int i = 0; i < size; i++) {
							JSONObject obj = arr.getJSONObject(i);
							tipBuffer.append(obj.getString("wzms")).append("\n");
							// url is overwritten on each pass, so only the last entry's image is
							// requested.
							url = obj.getString("tpurl");
						}
						activity.infoText.setText(tipBuffer.toString());
						// Create Image
						Bitmap img = activity.imageLoader.loadImage(activity.context,
								url, activity.guideImage,
								new HelpImageCallback(this));
						// A bitmap returned at once is set directly; HelpImageCallback sets any
						// bitmap the loader hands back through the callback.
						if (img != null) {
							activity.guideImage.setImageBitmap(img);
						}

					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.infoText.setText("请求发送失败，请重试！");
			}
		} else {
			// 请求发送失败，请重试！
			activity.infoText.setText("请求发送失败，请重试！");
			return;
		}
	}
}
