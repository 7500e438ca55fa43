/*
 * Exit button of the region-data failure dialog: it dismisses the dialog and finishes the
 * LogoActivity held by the RegionDataHandler.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class RegionExitListener implements DialogInterface.OnClickListener {
	final RegionDataHandler regionHandler;
	RegionExitListener(RegionDataHandler rdh) {
		regionHandler = rdh;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		regionHandler.logoActivity.finish();
	}
}
