/*
 * Negative button of the update prompt from UpdateCheckTask2; it closes the dialog, and no
 * download starts.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class UpdateCancelListener2 implements
		android.content.DialogInterface.OnClickListener {
	final UpdateCheckTask2 task;

	UpdateCancelListener2(UpdateCheckTask2 task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
