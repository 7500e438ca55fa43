/*
 * Button listener for the download-failure dialog; its click only dismisses the dialog, without
 * reading the stored task.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

/**
 * 更新失败取消对话框监听器
 *
 */
final class UpdateFailedDismissListener implements DialogInterface.OnClickListener {
	// 存储主类的一个引用
	final PdfDownloadTask owner;

	// 主要用来保持对主类对象的引用
	UpdateFailedDismissListener(PdfDownloadTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
