/*
 * Exit button of the update dialog: it dismisses the dialog and finishes LogoActivity, so
 * declining the update ends startup.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
	final UpdateCheckTask updateTask;
	UpdateCancelListener(UpdateCheckTask uct) {
		updateTask = uct;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		this.updateTask.logoActivity.finish();
	}
}
