/*
 * Dialog button handler that closes the dialog and then finishes MainGroupActivity, the screen
 * that holds the tab views.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class MainGroupExitListener implements
		android.content.DialogInterface.OnClickListener {
	final MainGroupActivity activity;

	MainGroupExitListener(MainGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
