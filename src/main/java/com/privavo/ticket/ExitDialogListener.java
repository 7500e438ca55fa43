/*
 * Dialog button callback that closes the dialog and then finishes the order activity, so the
 * screen is left.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
	
	final MyOrderActivity activity;

	ExitDialogListener(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
