/*
 * Handles the second password-recovery step. Submit sends the typed answer for the user id held by
 * the activity as a "findPwd3" request. The request carries the MD5 of the answer plus
 * "VERIFY_SALT" and runs on an HttpFetchThread that reports to the activity's handler. Back closes
 * the screen.
 */
package com.privavo.ticket;

import android.view.View;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

final class ForgetPassword2ClickListener implements View.OnClickListener {
	final ForgetPasswordActivity2 activity;

	ForgetPassword2ClickListener(ForgetPasswordActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (view == activity.submitButton) {
			String answer = activity.answerInput.getText().toString()
					.trim();
			// 验证
			if (answer.equals("")) {
				ForgetPasswordActivity2.showToast(activity, "密保问题答案不能为空！");
				return;
			}
			// 加密
			String md5CheckCode = answer + "VERIFY_SALT";
			md5CheckCode = Md5Util.md5(md5CheckCode);
			StringBuffer sb = new StringBuffer(256);
			sb.append(ServerUrls.service + "?event=")
					.append("findPwd3")
					.append("&yhdm=").append(URLEncoder.encode(activity.userId)).append("&da=")
					.append(URLEncoder.encode(answer)).append("&verify_code=")
					.append(URLEncoder.encode(md5CheckCode));
			String url = sb.toString();
			// Progress is shown before the thread starts; ForgetPassword2Handler hides it first
			// thing when the reply comes back.
			ForgetPasswordActivity2.showProgress(activity, "请求发送中，请稍候...");
			HttpFetchThread fetchThread = new HttpFetchThread(url,
					activity.handler, activity.context);
			fetchThread.start();
		} else if (view == activity.backButton) {
			activity.finish();
		}
	}
}
