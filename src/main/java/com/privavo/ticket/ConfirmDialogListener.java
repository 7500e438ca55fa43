/*
 * Positive-button handler for the password dialog that ForgetPassword2Handler shows: it dismisses
 * the dialog, then finishes that handler's activity.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final ForgetPassword2Handler owner;

	ConfirmDialogListener(ForgetPassword2Handler owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.activity.finish();
	}
}
