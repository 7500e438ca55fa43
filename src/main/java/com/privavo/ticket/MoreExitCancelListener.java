/*
 * Cancel button of the exit prompt built in MoreClickListener; it closes the dialog and leaves the
 * session and the activity as they are.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class MoreExitCancelListener implements
		android.content.DialogInterface.OnClickListener {
	final MoreClickListener clickListener;

	MoreExitCancelListener(MoreClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
