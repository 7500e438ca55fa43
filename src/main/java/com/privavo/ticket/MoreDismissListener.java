/*
 * Dialog button handler for MoreActivity that closes the dialog and does nothing else.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class MoreDismissListener implements
		android.content.DialogInterface.OnClickListener {
	final MoreActivity activity;

	MoreDismissListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
