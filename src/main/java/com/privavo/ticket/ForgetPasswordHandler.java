/*
 * Handles the "findPwd2" reply. If "success" is "true" and the first "msg" entry has a non-empty
 * "zcwt", it opens ForgetPasswordActivity2. That value goes along as "question" and this screen's
 * account as "yhdm". This activity then finishes. Every other outcome only shows a toast and keeps
 * the screen open for another try.
 */
package com.privavo.ticket;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ForgetPasswordHandler extends Handler {
	final ForgetPasswordActivity activity;

	ForgetPasswordHandler(ForgetPasswordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		ForgetPasswordActivity.hideProgress(activity);
		if (msg.what == 1) {
			String response = msg.obj.toString();
			try {
				JSONObject obj = new JSONObject(response);
				if (obj.optString("success", "false").equals("true")) {
					String question = null;
					JSONArray pwdArr = obj.optJSONArray("msg");
					if (pwdArr.length() > 0) {
						question = pwdArr.optJSONObject(0).optString("zcwt", "");
					}
					if (question == null || question.equals("")) {
						ForgetPasswordActivity.showToast(activity, "服务器忙，请稍后再试！");
					} else {
						Intent intent = new Intent(activity.context,
								ForgetPasswordActivity2.class);
						intent.putExtra("question", question);
						// The account is read from the input again at reply time rather than kept
						// from when the request was sent. Editing the field while waiting
						// therefore changes what is passed on.
						intent.putExtra("yhdm", activity.accountInput.getText()
								.toString().trim());
						activity.startActivity(intent);
						// Finishing here removes this screen, so back from the next step does not
						// return to it.
						activity.finish();
					}
				} else {
					String failMsg = obj.optString("other");
					ForgetPasswordActivity.showToast(activity, failMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ForgetPasswordActivity.showToast(activity, "服务器忙，请稍后再试！");
			}
		} else {
			// 请求发送失败，请稍候再试
			ForgetPasswordActivity.showToast(activity, "请求发送失败，请稍候再试！");
		}
	}
}
