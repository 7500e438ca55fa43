/*
 * Confirm button of the update prompt: it closes the dialog and starts a MoreApkDownloadTask on
 * the same MoreActivity for the URL that UpdateCheckTask2 found.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class UpdateConfirmListener2 implements
		android.content.DialogInterface.OnClickListener {
	private final String url;
	final UpdateCheckTask2 task;

	UpdateConfirmListener2(UpdateCheckTask2 task, String url) {
		this.task = task;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		MoreApkDownloadTask downloadTask = new MoreApkDownloadTask(task.activity,
				url);
		downloadTask.execute();
	}
}
