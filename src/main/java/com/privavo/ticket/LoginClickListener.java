/*
 * Dispatches clicks on the login screen by comparing the clicked view with the activity's buttons.
 * Login first checks that the trimmed username and password are both non-empty. It then starts an
 * HttpFetchThread for the login event, whose reply goes to the activity's handler, and shows a
 * progress message. Register and forgot-password open their own screens, and back finishes the
 * activity.
 */
package com.privavo.ticket;

import android.content.Intent;
import android.view.View;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

final class LoginClickListener implements View.OnClickListener {
	final LoginActivity loginActivity;
	LoginClickListener(LoginActivity la) {
		this.loginActivity = la;
	}

	@Override
	public final void onClick(View v) {
		if (v == this.loginActivity.loginButton) {
			String memberName = this.loginActivity.usernameInput.getText().toString()
					.trim();
			if (memberName.equals("")) {
				LoginActivity.showToast(this.loginActivity, "用户名不能为空！");
			} else {
				String passwd = this.loginActivity.passwordInput.getText()
						.toString().trim();
				if(passwd.equals("")){
					LoginActivity.showToast(this.loginActivity, "密码不能为空！");
				}else
				{
					// Both fields are URL-encoded for the query, while the verify code hashes the
					// trimmed, unencoded name and password followed by a fixed suffix.
					String dataUrl = ServerUrls.service + "?event=login&yhdm=" + URLEncoder.encode(memberName)
							+ "&yhkl=" + URLEncoder.encode(passwd) + "&verify_code="
							+ Md5Util.md5(memberName+passwd+"VERIFY_SALT_PLACEHOLDER");
					HttpFetchThread myThread = new HttpFetchThread(dataUrl,this.loginActivity.handler,this.loginActivity.context);
					myThread.start();
					LoginActivity.showProgress(this.loginActivity, "数据请求中，请稍候...");
				}
				}
		} else if (v == this.loginActivity.registerButton) {
			Intent intent = new Intent(this.loginActivity.context, RegActivity.class);
			this.loginActivity.startActivity(intent);
		} else if (v == this.loginActivity.forgotPasswordButton) {
			Intent intent = new Intent(this.loginActivity.context, ForgetPasswordActivity.class);
			this.loginActivity.startActivity(intent);
		} else if (v == this.loginActivity.backButton) {
			this.loginActivity.finish();
		}
	}
}
