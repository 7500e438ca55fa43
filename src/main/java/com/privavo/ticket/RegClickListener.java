/*
 * Drives the registration screen. The register button checks each field in order and stops at the
 * first failure with a toast. When every check passes, it builds a signed register URL, starts an
 * HttpFetchThread whose reply goes to the activity's handler, and shows a progress dialog. The
 * back button closes the screen, and the question view opens a list of securityQuestions handled
 * by RegChoiceListener.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.view.View;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

final class RegClickListener implements View.OnClickListener {

	final RegActivity activity;

	RegClickListener(RegActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == this.activity.registerButton) {
			String loginName = this.activity.loginNameEdit.getText()
					.toString().trim();
			if (loginName.equals("")) {
				activity.showToast("用户名不能为空！");
				return;
			}
			String password = this.activity.passwordEdit.getText().toString()
					.trim();
			if (password.equals("")) {
				activity.showToast("密码不能为空！");
				return;
			}
			String confirmPassword = this.activity.confirmPasswordEdit.getText()
					.toString().trim();
			if (confirmPassword.equals("")) {
				activity.showToast("确认密码不能为空！");
				return;
			}
			// The passwords are compared only after both have been found non-empty, so each empty
			// field gets its own message first.
			if (!password.equals(confirmPassword)) {
				activity.showToast("两次密码不一致！");
				return;
			}
			String phoneNumber = this.activity.phoneEdit.getText().toString()
					.trim();
			if (phoneNumber.equals("")) {
				activity.showToast("手机号不能为空！");
				return;
			}
			// AppUtils checks the format only after the empty check, so an empty phone or ID
			// number gets the more specific message.
			if (!AppUtils.isPhoneNumber(phoneNumber)) {
				activity.showToast("请填写正确的手机号！");
				return;
			}
			String idNumber = this.activity.idNumberEdit.getText()
					.toString().trim();
			if (idNumber.equals("")) {
				activity.showToast("身份证号不能为空！");
				return;
			}
			if (!AppUtils.isIdCardNumber(idNumber)) {
				activity.showToast("请填写正确的身份证号！");
				return;
			}
			String name = this.activity.nameEdit.getText().toString().trim();
			if (name.equals("")) {
				activity.showToast("真是姓名不能为空！");
				return;
			}
			String answer = this.activity.answerEdit.getText()
					.toString().trim();
			if (answer.equals("")) {
				activity.showToast("请输入密保问题答案！");
				return;
			}
			// The digest covers the raw values before any URL encoding, joined in this order with
			// a fixed suffix; the question and answer are not part of it.
			String signature = loginName + password + phoneNumber + idNumber
					+ name + "VERIFY_SALT";
			signature = Md5Util.md5(signature);
			// loginName and name now hold their encoded form, so after this line they no longer
			// carry the raw text.
			loginName = URLEncoder.encode(loginName);
			name = URLEncoder.encode(name);
			// The question text is read from the view when the request is sent, so it is the last
			// choice made or the view's initial text.
			String sb = ServerUrls.service + "?event=register&yhdm=" + loginName + "&yhkl="
					+ URLEncoder.encode(password) + "&sjh=" + phoneNumber + "&sfzh=" + idNumber
					+ "&wt=" + URLEncoder.encode(this.activity.questionView.getText().toString())
					+ "&da=" + URLEncoder.encode(answer) + "&xm=" + name + "&verify_code="
					+ URLEncoder.encode(signature);
			new HttpFetchThread(sb,
					this.activity.handler, this.activity.context).start();
			activity.showProgress("数据请求中，请稍候...");
		} else if (v == this.activity.backButton) {
			this.activity.finish();
		} else if (v == this.activity.questionView) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
			builder.setItems(this.activity.securityQuestions,
					new RegChoiceListener(this));
			builder.create().show();
		}
	}
}
