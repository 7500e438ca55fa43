/*
 * Dialog button listener whose click only dismisses the dialog it belongs to, whichever button was
 * pressed.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

/**
 * 关闭对话框的事件监听器
 *
 */
final class DismissListener implements DialogInterface.OnClickListener {
	// 存储主类的一个引用
	final OrderTicketClickListener owner;

	// 主要用来保持对主类对象的引用
	DismissListener(OrderTicketClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
