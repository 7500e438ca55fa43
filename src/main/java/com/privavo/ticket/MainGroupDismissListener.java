/*
 * Dialog button handler for MainGroupActivity that closes the dialog and leaves the activity
 * running.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class MainGroupDismissListener implements
		android.content.DialogInterface.OnClickListener {
	final MainGroupActivity activity;

	MainGroupDismissListener(MainGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
