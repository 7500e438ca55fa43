/*
 * Exit button for the hot-station load failure dialog: it dismisses the dialog and finishes the
 * LogoActivity reached through the handler's field.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class HotStationExitListener implements DialogInterface.OnClickListener {
	final HotStationHandler hotStationHandler;
	HotStationExitListener(HotStationHandler hsh) {
		hotStationHandler = hsh;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		hotStationHandler.logoActivity.finish();
	}
}
