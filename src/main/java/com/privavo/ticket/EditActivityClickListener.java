/*
 * Handles clicks on the profile edit screen. The save view checks the phone and name inputs and
 * builds a "userUpdate" URL carrying an MD5 check code. It then starts an HttpFetchThread whose
 * reply goes to the activity's handler. The back view closes the screen.
 */
package com.privavo.ticket;

import android.view.View;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

final class EditActivityClickListener implements View.OnClickListener {
	final EditActivity activity;

	EditActivityClickListener(EditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (view == activity.saveView) {
			String phoneNumber = activity.phoneInput.getText().toString().trim();
			// 检验手机号
			if (phoneNumber.equals("")) {
				EditActivity.showToast(activity, "手机号不能为空！");
				return;
			} else if (!AppUtils.isPhoneNumber(phoneNumber)) {
				EditActivity.showToast(activity, "请填写正确的手机号！");
				return;
			}
			String name = activity.nameInput.getText().toString().trim();
			if (name.equals("")) {
				EditActivity.showToast(activity, "真是姓名不能为空！");
				return;
			}
			// 校验码
			String md5CheckCode = UserSession.userCode + phoneNumber + name
					+ "VERIFY_SALT";
			md5CheckCode = Md5Util.md5(md5CheckCode);
			StringBuffer sb = new StringBuffer(256);
			sb.append(ServerUrls.service + "?event=")
					.append("userUpdate")
					.append("&yhdm=").append(URLEncoder.encode(UserSession.userCode)).append("&sjh=")
					.append(URLEncoder.encode(phoneNumber)).append("&xm=").append(URLEncoder.encode(name))
					.append("&verify_code=")
					.append(URLEncoder.encode(md5CheckCode));
			String url = sb.toString();
			HttpFetchThread fetchThread = new HttpFetchThread(url,
					activity.handler, activity.context);
			fetchThread.start();
			// The progress dialog opens right after the thread starts; the activity's handler is
			// expected to hide it when the reply arrives.
			EditActivity.showProgress(activity, "数据提交中，请稍候...");
		} else if (view == activity.backView) {
			activity.finish();
		}
	}
}
