/*
 * Dialog button handler that dismisses the dialog and then finishes LogoActivity; the button index
 * is ignored.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class ExitAppListener implements DialogInterface.OnClickListener {
	final LogoActivity logoActivity;
	ExitAppListener(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int whichButton) {
		dialog.dismiss();
		this.logoActivity.finish();
	}
}
