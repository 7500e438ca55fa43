/*
 * Acts on the chosen payment method. Index 0 shows a progress dialog and sends a signed
 * sendBankOrder request with the order amount, and the reply goes to the activity's
 * bankOrderHandler. Any other index only shows a not-available toast.
 */
package com.privavo.ticket;

import android.content.DialogInterface;
import android.widget.Toast;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

/**
 * 付款方式
 *
 */
final class PayMethodListener implements DialogInterface.OnClickListener {
	// 存储主类的一个引用
	final PayClickListener owner;

	// 主要用来保持对主类对象的引用
	PayMethodListener(PayClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			// 银联支付
			owner.activity.showProgress("提交中，请稍候...");
			// 费用的单位为：分，故乘100
			String verifyCode = Md5Util.md5(owner.activity.orderId + Math.round(owner.activity.totalPrice * 100)
					+ "SALT_PLACEHOLDER");
			String url = ServerUrls.service + "?"
					+ "event=sendBankOrder" + "&ddh="
					+ owner.activity.orderId + "&ddje="
					+ Math.round(owner.activity.totalPrice * 100) + "&verify_code=" + verifyCode;
			System.out.println(url);
			HttpFetchThread statusThread = new HttpFetchThread(url, owner.activity.bankOrderHandler,
					owner.activity.context);
			statusThread.start();
		} else {
			// 支付宝支付，暂不可用
			Toast.makeText(owner.activity.context, "对不起，支付宝支付暂时不可用，请选择银联支付", Toast.LENGTH_SHORT).show();
		}
	}
}
