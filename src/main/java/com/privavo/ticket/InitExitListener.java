/*
 * Exit button of the insurance-data failure dialog: it dismisses the dialog and finishes the
 * LogoActivity held by the InitDataHandler.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class InitExitListener implements DialogInterface.OnClickListener {
	final InitDataHandler initDataHandler;
	InitExitListener(InitDataHandler idh) {
		initDataHandler = idh;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		initDataHandler.logoActivity.finish();
	}
}
