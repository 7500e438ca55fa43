/*
 * Caches the raw default-image response under "defaultImgs" and starts an asynchronous load for
 * each URL in its "msg" array. Each load gets its own ImageLoadedHandler, which counts
 * completions.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ImageListHandler extends Handler {
	final LogoActivity logoActivity;
	ImageListHandler(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what==1) {
			String str = msg.obj.toString();
			SharedPreferences sharedPreferences = this.logoActivity.context.getSharedPreferences("defaultImgs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// The body is saved before parsing, so even a reply that fails to parse replaces the
			// cached copy.
			editor.putString("defaultImgs", str);
			editor.commit();
			try {
				JSONObject jsonObject = new JSONObject(str);
				JSONArray jsonArray = jsonObject.getJSONArray("msg");
				int count = jsonArray.length();
				for (int i = 0; i < count; i++) {
					String imgUrl = jsonArray.getString(i);
					this.logoActivity.imageLoader.loadAsync(imgUrl,new ImageLoadedHandler(this));
				}
			} catch (JSONException e) {
				// On a parse error no loads start, so the splash layout is made visible here
				// directly rather than through the image counter.
				this.logoActivity.versionText.setVisibility(View.GONE);
				this.logoActivity.splashLayout.setVisibility(View.VISIBLE);
			}
			
		}
	}
}
