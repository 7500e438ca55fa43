/*
 * Dialog button handler that closes the dialog and finishes MoreActivity directly, without
 * changing the login flag as MoreExitConfirmListener does.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class MoreExitListener implements
		android.content.DialogInterface.OnClickListener {
	final MoreActivity activity;

	MoreExitListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
