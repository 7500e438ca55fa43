/*
 * Fills the booking-notice screen from a query reply. It joins every entry's wzms text, one per
 * line, into the notice text, and loads the image named by the last entry's tpurl. A failed fetch
 * or malformed JSON shows a retry message. A non-"true" reply or an empty msg array leaves the
 * screen as it was.
 */
package com.privavo.ticket;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订票须知的信息查询请求的返回结果处理器
 *
 */
final class OrderToKnowHandler extends Handler {
	// 存储主类的一个引用
	final OrderToKnowActivity activity;

	// 主要用来保持对主类对象的引用
	OrderToKnowHandler(OrderToKnowActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.hideProgress();
		if (msg.what == 1) {
			String json = msg.obj.toString();
			try {
				JSONObject obj = new JSONObject(json);
				String status = obj.optString("success", "false");
				if (status.equals("true")) {
					JSONArray msgArray = obj.getJSONArray("msg");
					int length = msgArray.length();
					if (length > 0) {
						StringBuffer buffer = new StringBuffer();
						String imageUrl = "";
						for (int i = 0; i < length; i++) {
							JSONObject order = msgArray.getJSONObject(i);
							buffer.append(order.getString("wzms")).append("\n");
							// Overwritten on each pass, so only the last entry's image URL is
							// used.
							imageUrl = order.getString("tpurl");
						}
						activity.noticeText.setText(buffer.toString());
						// A non-null bitmap returned directly by the loader is shown here, while a
						// bitmap passed to ImageLoadCallback is set there.
						Bitmap cacheBitmap = activity.imageLoader.loadImage(activity.context, imageUrl, activity.noticeImage, new ImageLoadCallback(this));
						if(cacheBitmap != null) {
							activity.noticeImage.setImageBitmap(cacheBitmap);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.noticeText.setText("请求发送失败，请重试！");
			}
		} else {
			activity.noticeText.setText("请求发送失败，请重试！");
		}
	}
}
