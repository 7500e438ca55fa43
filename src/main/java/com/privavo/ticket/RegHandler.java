/*
 * Handles the register reply on the UI thread. It hides the progress dialog and, when the JSON
 * reply has success "true", closes any open login screen and logs the new user into UserSession
 * from the form fields. It then saves that user as an adult passenger, blanks the saved login
 * details and closes the screen. A failed reply shows the server's "other" text, and a parse error
 * or other message code shows a busy message.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.privavo.ly.bean.Passenger;
import com.privavo.ly.config.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

final class RegHandler extends Handler {

	final RegActivity activity;

	RegHandler(RegActivity activity) {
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
					activity.showToast("注册成功！");
					// loginActivity is static, so a login screen still open beneath this one is
					// finished as well.
					if(RegActivity.loginActivity != null)
						RegActivity.loginActivity.finish();
					// Stored passengers are cleared first, and then the new user is saved as an
					// adult passenger.
					activity.helper.clearPassengers();
					UserSession.userCode = activity.loginNameEdit.getText().toString().trim();
					UserSession.idNumber = activity.idNumberEdit.getText().toString().trim();
					UserSession.loggedIn = true;
					UserSession.userName = activity.nameEdit.getText().toString().trim();
					UserSession.phone = activity.phoneEdit.getText().toString().trim();
					Passenger passenger = new Passenger();
					passenger.name = UserSession.userName;
					passenger.ticketType = "成人票";
					passenger.phone = UserSession.phone;
					passenger.idNumber = UserSession.idNumber;
					activity.helper.savePassenger(passenger);
					UserSession.hasPassenger = true;
					SharedPreferences preferences = activity.getSharedPreferences("login",
							Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					// The saved login fields are blanked and rememberPassword is turned off, so
					// earlier login details are not kept after registering.
					editor.putString("username", "");
					editor.putString("password", "");
					editor.putString("phoneNumber", "");
					editor.putString("idNumber", "");
					editor.putString("name", "");
					editor.putBoolean("rememberPassword", false);
					editor.commit();
					// registered is set only after the preferences have been committed.
					UserSession.registered = true;
					activity.finish();
				} else {
					String message = json.optString("other");
					activity.showToast(message);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				activity.showToast("服务器忙，请稍候！");
			}
		} else {
			activity.showToast("服务器忙，请稍候！");
		}
	}
}
