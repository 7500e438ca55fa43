/*
 * Counts down the time left to pay, ticking every 1000 ms and rewriting both info lines with the
 * remaining time. On finish it marks the payment as timed out and hides the submit button, so no
 * further payment can be started from this screen.
 */
package com.privavo.ticket;

import android.os.CountDownTimer;
import android.view.View;

import com.privavo.ly.util.AppUtils;

/**
 * 付款的倒数计时器
 *
 */
final class PayCountDownTimer extends CountDownTimer {
	// 存储主类的一个引用
	final PayActivity activity;

	// 主要用来保持对主类对象的引用
	PayCountDownTimer(PayActivity activity, long millisInFuture) {
		super(millisInFuture, 1000);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		activity.infoViewOne.setText("支付超时");
		activity.infoViewTwo.setText("支付超时，本次支付取消");
		activity.submitButton.setVisibility(View.GONE);
		this.cancel();
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// The remaining milliseconds are formatted by AppUtils.formatDuration.
		String text = AppUtils.formatDuration(millisUntilFinished);
		activity.infoViewOne.setText("剩余支付时间:" + text);
		activity.infoViewTwo.setText("席位已经锁定，请您在" + text + "内进行支付,否则本次订单将取消。");
	}
}
