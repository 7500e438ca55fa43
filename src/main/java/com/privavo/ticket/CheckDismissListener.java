/*
 * Dialog button listener that dismisses the dialog it belongs to and does nothing else.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class CheckDismissListener implements DialogInterface.OnClickListener {

	final CheckActivity activity;

	CheckDismissListener(CheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
