/*
 * Click handler for the pay screen. Close finishes the activity; submit opens a list dialog of two
 * payment methods, and PayMethodListener handles the choice by index.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.view.View;

/**
 * 付款点击事件
 *
 */
final class PayClickListener implements View.OnClickListener {
	// 存储主类的一个引用
	final PayActivity activity;

	// 主要用来保持对主类对象的引用
	PayClickListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.closeButton) {
			// 关闭支付界面
			activity.finish();
		} else if (v == activity.submitButton) {
			// 支付
			AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
			// Index 0 is bank-card payment, and PayMethodListener depends on this order.
			final String[] payType = {"银联支付", "支付宝支付"};
			builder.setItems(payType, new PayMethodListener(this));
			builder.create().show();
		}
	}
}
