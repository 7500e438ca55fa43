/*
 * Handles the reply to the change-password request on the UI thread. It always hides the progress
 * dialog first, then parses the body as JSON. On success it saves the new password to the "login"
 * preferences and closes the screen; otherwise it shows the server's "other" text or a busy
 * message.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

final class ChangePasswordHandler extends Handler {

	ChangePasswordHandler(ChangeActivity activity) {
		this.activity = activity;
	}

	final ChangeActivity activity;

	@Override
	public final void handleMessage(Message msg) {
		ChangeActivity.hideProgress(this.activity);
		// Only what == 1 is treated as a reply body; any other code ends with the dialog hidden
		// and no message shown.
		if (msg.what == 1) {
			String result = msg.obj.toString();
			try {
				JSONObject json = new JSONObject(result);
				String isSuccess = json.optString("success", "false");
				if (isSuccess.equals("true")) {
					ChangeActivity.showToast(activity, "密码修改成功！");
					SharedPreferences preferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					// The password is read again from the input field, so what is saved is
					// whatever the field holds when the reply arrives.
					editor.putString("password", activity.newPasswordInput.getText().toString().trim());
					editor.commit();
					activity.finish();
				} else {
					String message = json.optString("other");
					ChangeActivity.showToast(activity, message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ChangeActivity.showToast(activity, "服务器忙，请稍候再试！");
			}
		}
	}
}
