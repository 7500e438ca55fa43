/*
 * Processes the login reply. On success it copies profile fields from the first "msg" entry into
 * the static UserSession. It then rewrites the "login" SharedPreferences from the
 * remember-password and auto-login boxes and clears passengers through loginHelper. Finally it
 * flags the session as logged in and changed, reloads an open MyOrderActivity and finishes. A
 * failed or unparsable reply shows a toast and keeps the screen open; a what other than 1 shows a
 * busy toast.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.privavo.ly.config.UserSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		LoginActivity.hideProgress(activity);
		if (msg.what == 1) {
			String result = msg.obj.toString();
			System.out.println(result);
			try {
				JSONObject json = new JSONObject(result);
				if (json.optString("success", "false").equals("true")) {
					// 更新userSession
					UserSession.loggedIn = true;
					// accountNo stays null when "msg" is empty, and that null is what gets saved
					// under "yhdm" below.
					String accountNo = null;
					JSONArray arr = json.getJSONArray("msg");
					if (arr.length() > 0) {
						JSONObject obj = arr.getJSONObject(0);
						if (obj != null) {
							// Each profile field overwrites UserSession only when the reply holds
							// a non-empty value. A missing "sjh", "zjh" or "xm" keeps what the
							// session already had.
							String phoneNumber = obj.optString("sjh");
							if (phoneNumber != null && !phoneNumber.equals("")) {
								UserSession.phone = phoneNumber;
							}
							String idNumber = obj.optString("zjh");
							if (idNumber != null && !idNumber.equals("")) {
								UserSession.idNumber = idNumber;
							}
							String name = obj.optString("xm");
							if (name != null && !name.equals("")) {
								UserSession.userName = name;
							}
							accountNo = obj.optString("yhdm", "");
							if (accountNo != null && !accountNo.equals("")) {
								UserSession.userCode = accountNo;
							}
							UserSession.userCode = accountNo;
						}
					}
					/**
					 * 写入自动登录属性文件
					 */
					if (activity.rememberPasswordBox.isChecked()) {
						// With remember checked, the typed username and password, the "yhdm" value
						// and the session's phone, id number and name are all saved together.
						// rememberPassword is set to true.
						SharedPreferences.Editor e = activity
								.getSharedPreferences("login",
										Context.MODE_PRIVATE).edit();
						e.putString("username", activity.usernameInput.getText()
								.toString().trim());
						e.putString("yhdm", accountNo);
						e.putString("password", activity.passwordInput.getText()
								.toString().trim());
						e.putString("phoneNumber", UserSession.phone);
						e.putString("idNumber", UserSession.idNumber);
						e.putString("name", UserSession.userName);
						e.putBoolean("rememberPassword", true);
						e.commit();
					} else {
						// Without remember, the saved credentials and profile keys are blanked and
						// rememberPassword is set false. "yhdm" is not written in this branch.
						SharedPreferences.Editor e = activity
								.getSharedPreferences("login",
										Context.MODE_PRIVATE).edit();
						e.putString("username", "");
						e.putString("password", "");
						e.putString("phoneNumber", "");
						e.putString("idNumber", "");
						e.putString("name", "");
						e.putBoolean("rememberPassword", false);
						e.commit();
					}

					// autoLogin is saved in its own edit and commit, separate from the remember
					// box. It can therefore be true while the saved password is blank.
					if (activity.autoLoginBox.isChecked()) {
						SharedPreferences.Editor e = activity
								.getSharedPreferences("login",
										Context.MODE_PRIVATE).edit();
						e.putBoolean("autoLogin", true);
						e.commit();
					} else {
						SharedPreferences.Editor e = activity
								.getSharedPreferences("login",
										Context.MODE_PRIVATE).edit();
						e.putBoolean("autoLogin", false);
						e.commit();
					}

					activity.loginHelper.clearPassengers();
					// 登录成功
					UserSession.needLogin = false;
					UserSession.loggedIn = true;
					UserSession.loginChanged = true;
					LoginActivity.showToast(activity, "登录成功！");
					// myOrderActivity is a static field on LoginActivity. When it is set, its
					// orders are reloaded before this screen closes, so that screen reflects the
					// new login.
					if (LoginActivity.myOrderActivity != null) {
						LoginActivity.myOrderActivity.loadOrders();
					}
					activity.finish();
				} else {
					LoginActivity.showToast(activity, "登录失败，请重试！");
				}
			} catch (JSONException e) {
				e.printStackTrace();
				LoginActivity.showToast(activity, "登录失败，请重试！");
			}
		} else {
			Toast.makeText(activity.context, "服务器忙", Toast.LENGTH_SHORT).show();
		}
	}
}
