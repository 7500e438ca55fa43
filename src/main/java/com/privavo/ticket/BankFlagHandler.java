/*
 * Receives the reply to an earlier query and records its bxflag value on the PayActivity. It then
 * builds and starts an orderPay request whose reply goes to the activity's orderPayHandler. A
 * failed fetch or a non-"true" reply sets the flag to "0", and bxdhs stays empty.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询结果的处理器，随后提交订单支付请求
 *
 */
final class BankFlagHandler extends Handler {
	// 存储主类的一个引用
	final PayActivity activity;

	// 主要用来保持对主类对象的引用
	BankFlagHandler(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Starts empty so the pay URL and the verify code can still be built when the reply gives
		// no bxdhs.
		String bxdhs = "";
		String json = msg.obj.toString();
		if (msg.what == 1) {
			// 成功
			try {
				JSONObject obj = new JSONObject(json);
				String status = obj.getString("success");
				if (status.equals("true")) {
					// Only the first element of the msg array is read.
					JSONObject tmpJsonObject = obj.getJSONArray("msg")
							.getJSONObject(0);
					activity.policyFlag = tmpJsonObject.getString("bxflag");
					bxdhs = tmpJsonObject.getString("bxdhs");
				} else {
					activity.policyFlag = "0";
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			activity.policyFlag = "0";
		}
		// The hash covers orderId, the literal "1" (also sent as zffs), the station code, the
		// policy flag and bxdhs, in that order. The yhkh parameter is sent empty.
		String verifyCode = Md5Util.md5(activity.orderId + "1"
				+ activity.stationCode + activity.policyFlag + bxdhs + "SALT_PLACEHOLDER");
		String url = ServerUrls.service + "?" + "event=orderPay"
				+ "&ddh=" + activity.orderId + "&zffs=1" + "&yhkh=" + "&sczdm="
				+ activity.stationCode + "&bxflag=" + activity.policyFlag
				+ "&bxdhs=" + bxdhs + "&verify_code=" + verifyCode;
		System.out.println(url);
		HttpFetchThread thread = new HttpFetchThread(url,
				activity.orderPayHandler, activity.context);
		thread.start();
	}
}
