/*
 * Handles the two taps of the add-passenger screen. Back closes the activity. Submit checks the
 * name, the ID number and the phone fields in that order, then builds a signed request and starts
 * a background fetch thread that reports to the activity's handler. The first check that fails
 * shows a short toast and returns, so no request is sent unless all checks pass.
 */
package com.privavo.ticket;

import android.view.View;
import android.widget.Toast;

import com.privavo.ly.config.UserSession;
import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

/**
 * 返回或提交的事件处理器
 *
 */
final class AddPassengerClickListener implements View.OnClickListener {
	// 存储主类的一个引用
	final AddPassengerActivity activity;

	// 主要用来保持对主类对象的引用
	AddPassengerClickListener(AddPassengerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Views are matched by identity against the activity's fields, so a click from any other
		// view does nothing.
		if (v == activity.backView) {
			// 返回
			activity.finish();
		} else if (v == activity.addPassengerView) {
			// 提交
			final String name = activity.nameInput.getText().toString().trim();
			if (name.equals("")) {
				Toast.makeText(activity.context, "请填写姓名", Toast.LENGTH_SHORT)
						.show();
				return;
			}

			final String cardNumber = activity.idNumberInput.getText().toString()
					.trim();
			if (cardNumber.equals("")) {
				Toast.makeText(activity.context, "请填写身份证号",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (!AppUtils.isIdCardNumber(cardNumber)) {
				Toast.makeText(activity.context, "请填写正确的身份证号！",
						Toast.LENGTH_SHORT).show();
				return;
			}

			final String phone = activity.phoneInput.getText().toString()
					.trim();
			if (phone.equals("")) {
				Toast.makeText(activity.context, "请填写手机号",
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (!AppUtils.isPhoneNumber(phone)) {
				Toast.makeText(activity.context, "请填写正确的手机号！",
						Toast.LENGTH_SHORT).show();
				return;
			}

			// The MD5 verify code joins the raw values in a fixed order: user code, "01", card
			// number, phone, name. The URL carries the same values, so changing one without the
			// other makes them disagree.
			String verifyCode = Md5Util.md5(UserSession.userCode + "01"
					+ cardNumber + phone + name + "SALT_PLACEHOLDER");
			// User-entered values are URL-encoded in the query, while the verify code is computed
			// over the unencoded values. The dzyx parameter is sent empty.
			String url = ServerUrls.service + "?" + "event="
					+ "cpersonSave" + "&yhdm=" + URLEncoder.encode(UserSession.userCode) + "&zjlx="
					+ "01" + "&zjh=" + URLEncoder.encode(cardNumber) + "&sjh=" + URLEncoder.encode(phone) + "&xm="
					+ URLEncoder.encode(name) + "&dzyx=" + "&verify_code=" + verifyCode;
			System.out.println(url);
			HttpFetchThread thread = new HttpFetchThread(url, activity.handler,
					activity.context);
			thread.start();
			// The progress dialog is shown after the thread has started, and nothing in this
			// listener dismisses it.
			AddPassengerActivity.showProgress(activity, "数据提交中...");
		}
	}
}
