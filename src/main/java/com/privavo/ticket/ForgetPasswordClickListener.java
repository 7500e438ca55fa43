/*
 * First password-recovery step: submit sends the trimmed account as a "findPwd2" request. The
 * request is signed with the MD5 of the account plus "VERIFY_SALT" and fetched on an
 * HttpFetchThread that reports to the activity's handler. Back closes the screen.
 */
package com.privavo.ticket;

import android.view.View;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

final class ForgetPasswordClickListener implements View.OnClickListener {
	final ForgetPasswordActivity activity;

	ForgetPasswordClickListener(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (view == activity.submitButton) {
			String account = activity.accountInput.getText().toString().trim();
			// 验证
			if (account.equals("")) {
				// An empty account stops here, before any request or progress dialog.
				ForgetPasswordActivity.showToast(activity, "用户名不能为空！");
				return;
			}
			// 加密
			String md5CheckCode = account + "VERIFY_SALT";
			md5CheckCode = Md5Util.md5(md5CheckCode);
			StringBuffer sb = new StringBuffer(256);
			sb.append(ServerUrls.service + "?event=")
					.append("findPwd2")
					.append("&yhdm=").append(URLEncoder.encode(account)).append("&verify_code=")
					.append(URLEncoder.encode(md5CheckCode));
			String url = sb.toString();
			System.out.println(url);
			// The dialog opens before the fetch thread starts, and ForgetPasswordHandler hides it
			// on reply.
			ForgetPasswordActivity.showProgress(activity, "请求发送中，请稍候...");
			HttpFetchThread fetchThread = new HttpFetchThread(url,
					activity.handler, activity.context);
			fetchThread.start();
		} else if (view == activity.backButton) {
			activity.finish();
		}
	}
}
