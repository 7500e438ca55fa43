/*
 * Dialog button handler that only dismisses the dialog; the stored LogoActivity reference is never
 * used by the click.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final LogoActivity logoActivity;
	DismissDialogListener(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public final void onClick(DialogInterface dialog,int whichButton) {
		dialog.dismiss();
	}
}
