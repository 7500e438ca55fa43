/*
 * Button handler for the failed-download dialog shown by MoreApkDownloadTask; it only closes the
 * dialog, leaving MoreActivity open.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class DownloadErrorDismissListener implements
		android.content.DialogInterface.OnClickListener {
	final MoreApkDownloadTask task;

	DownloadErrorDismissListener(MoreApkDownloadTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
