/*
 * Checks the change-password form and sends the request. On the submit view, each check runs in
 * order, and the first failure shows a toast and returns. When every check passes, it builds a
 * signed query URL, starts an HttpFetchThread whose reply goes to the activity's handler, and
 * shows a progress dialog. On the back view it closes the screen.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.privavo.ly.config.UserSession;
import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

final class ChangeClickListener implements View.OnClickListener {

	final ChangeActivity activity;

	ChangeClickListener(ChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == this.activity.submitView) {
			String oldPassword = this.activity.oldPasswordInput.getText().toString().trim();
			if (oldPassword.equals("")) {
				ChangeActivity.showToast(activity, "原始密码不能为空！");
				return;
			}
			SharedPreferences preferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
			String storedPassword = preferences.getString("password", "");
			// When no password is stored under the "login" preferences, the stored value is empty
			// and the comparison is skipped, so any non-empty old password passes this step.
			if (!storedPassword.equals("") && !oldPassword.equals(storedPassword)) {
				ChangeActivity.showToast(activity, "原始密码不正确！");
				return;
			}
			String newPassword = this.activity.newPasswordInput.getText().toString().trim();
			if (newPassword.equals("")) {
				ChangeActivity.showToast(activity, "新密码不能为空！");
				return;
			}
			String confirmNewPassword = this.activity.confirmPasswordInput.getText().toString().trim();
			if (confirmNewPassword.equals("")) {
				ChangeActivity.showToast(activity, "确认密码不能为空！");
				return;
			}
			if (!newPassword.equals(confirmNewPassword)) {
				ChangeActivity.showToast(activity, "两次密码不一致！");
				return;
			}
			// The digest covers the raw user code, old password and new password joined in this
			// order with a fixed suffix, while the URL carries the same values URL-encoded.
			String signature = UserSession.userCode + oldPassword + newPassword + "VERIFY_SALT";
			signature = Md5Util.md5(signature);
			String requestUrl = ServerUrls.service + "?event=modiPwd&yhdm=" +
			URLEncoder.encode(UserSession.userCode) + "&yyhkl=" + URLEncoder.encode(oldPassword) + "&xyhkl=" + URLEncoder.encode(newPassword) + "&verify_code=" + signature;
			// The fetch starts before the progress dialog is shown; the handler hides that dialog
			// when the reply arrives.
			new HttpFetchThread(requestUrl, this.activity.handler, this.activity.context).start();
			ChangeActivity.showProgress(activity, "提交中，请稍侯...");
		} else if (v == this.activity.backView) {
			activity.finish();
		}
	}
}
