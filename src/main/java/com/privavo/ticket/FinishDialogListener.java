/*
 * Dismisses the dialog, then finishes the LogoActivity it was built with, whichever button the
 * listener is attached to.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
	final LogoActivity logoActivity;
	FinishDialogListener(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int whichButton) {
		dialog.dismiss();
		logoActivity.finish();
	}
}
