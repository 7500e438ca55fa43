/*
 * Handles the reply to the "findPwd3" request. On success, the "zcmm" value of the first "msg"
 * entry is shown in an alert. The alert's OK button, through ConfirmDialogListener, closes the
 * activity. A success without that value, or bad JSON, gives a busy toast. An explicit failure
 * shows the server's "other" text, and a what other than 1 shows a send-failure toast.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ForgetPassword2Handler extends Handler {
	final ForgetPasswordActivity2 activity;

	ForgetPassword2Handler(ForgetPasswordActivity2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		ForgetPasswordActivity2.hideProgress(activity);
		if (msg.what == 1) {
			String response = msg.obj.toString();
			try {
				JSONObject obj = new JSONObject(response);
				if (obj.optString("success", "false").equals("true")) {
					// password stays null when "msg" is empty. The null-or-empty check below
					// therefore treats an empty array and a blank "zcmm" the same way.
					String password = null;
					JSONArray pwdArr = obj.optJSONArray("msg");
					if (pwdArr.length() > 0) {
						password = pwdArr.optJSONObject(0).optString("zcmm", "");
					}
					if (password == null || password.equals("")) {
						ForgetPasswordActivity2.showToast(activity, "服务器忙，请稍后再试！");
					} else {
						// 弹出对话框通知密码
						AlertDialog.Builder builder = new AlertDialog.Builder(
								activity.context);
						StringBuffer sb = new StringBuffer(256);
						sb.append("请求发送成功，您的注册密码为\"").append(password)
								.append("\"，请仔细保管！");
						builder.setMessage(sb.toString());
						builder.setPositiveButton("确定",
								new ConfirmDialogListener(this));
						builder.create().show();
					}
				} else {
					String failMsg = obj.optString("other");
					ForgetPasswordActivity2.showToast(activity, failMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				ForgetPasswordActivity2.showToast(activity, "服务器忙，请稍后再试！");
			}
		} else {
			// 请求发送失败，请稍候再试
			ForgetPasswordActivity2.showToast(activity, "请求发送失败，请稍候再试！");
		}
	}
}
