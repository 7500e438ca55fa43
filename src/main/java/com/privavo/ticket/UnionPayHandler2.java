/*
 * Handles the reply to a bank-order request. On success it clears the activity's pending result
 * and reads the fhxx XML from the first msg entry. It then initialises the UPOMP library and
 * starts the payment activity with that XML in the "xml" extra. A non-"true" reply shows a failure
 * toast, and a failed fetch only hides the progress dialog.
 */
package com.privavo.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.unionpay.upomp.bypay.util.UPOMP;
import com.unionpay.upomp.bypay.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送，银联支付请求的返回结果处理器
 *
 */
final class UnionPayHandler2 extends Handler {
	// 存储主类的一个引用
	final PayActivity activity;

	// 主要用来保持对主类对象的引用
	UnionPayHandler2(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		activity.hideProgress();
		if (msg.what == 1) {
			// 成功
			String json = msg.obj.toString();
			try {
				JSONObject obj = new JSONObject(json);
				String status = obj.getString("success");
				if (status.equals("true")) {
					// The pending result is cleared before the payment screen is started.
					activity.clearResultPending();
					// 从返回结果中读取银联支付的xml信息
					String xml = obj.optJSONArray("msg").optJSONObject(0).optString("fhxx");
					// The package name is set before UPOMP.init() is called.
					Utils.setPackageName("com.privavo.ly");
					UPOMP.init();
					Intent intent = new Intent(
							"UPOMP_ACTION_PLACEHOLDER");
					Bundle bundle = new Bundle();
					bundle.putString("xml", xml);
					System.out.println(xml);
					intent.putExtras(bundle);
					activity.startActivity(intent);
				} else {
					// 未能成功提交
					Toast.makeText(activity.context, "付款失败，请稍候再试",
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
