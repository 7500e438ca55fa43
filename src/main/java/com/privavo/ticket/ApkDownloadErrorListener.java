/*
 * Button handler for the failed-download dialog: it closes the dialog and finishes the
 * LogoActivity that the download task belongs to.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class ApkDownloadErrorListener implements
		android.content.DialogInterface.OnClickListener {
	final ApkDownloadTask task;

	ApkDownloadErrorListener(ApkDownloadTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		task.activity.finish();
	}
}
