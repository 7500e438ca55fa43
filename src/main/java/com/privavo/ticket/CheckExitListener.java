/*
 * Dialog button listener that dismisses the dialog and then finishes the search activity, closing
 * that screen.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class CheckExitListener implements DialogInterface.OnClickListener {

	final CheckActivity activity;

	CheckExitListener(CheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.finish();
	}
}
