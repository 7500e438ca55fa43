/*
 * Exit button for the station-data failure dialog: it dismisses the dialog and finishes the
 * LogoActivity reached through the RStationHandler.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class RStationExitListener implements DialogInterface.OnClickListener {
	final RStationHandler rStationHandler;
	RStationExitListener(RStationHandler rsh) {
		rStationHandler = rsh;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		rStationHandler.logoActivity.finish();
	}
}
