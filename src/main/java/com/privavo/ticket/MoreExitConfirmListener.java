/*
 * Confirm button of the exit prompt from MoreClickListener: it closes the dialog, sets the static
 * UserSession.loggedIn flag to false, and finishes MoreActivity through the click listener's
 * activity field.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

import com.privavo.ly.config.UserSession;

final class MoreExitConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final MoreClickListener clickListener;

	MoreExitConfirmListener(MoreClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		UserSession.loggedIn = false;
		clickListener.activity.finish();
	}
}
