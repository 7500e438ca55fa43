/*
 * Dialog button listener whose click only dismisses its dialog; the stored PayActivity is not
 * read.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

/**
 * 付款时的事件监听器
 *
 */
final class PayDismissListener implements DialogInterface.OnClickListener {
	// 存储主类的一个引用
	final PayActivity activity;

	// 主要用来保持对主类对象的引用
	PayDismissListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
