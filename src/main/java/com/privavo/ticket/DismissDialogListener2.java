/*
 * Dialog button callback that only closes the dialog it belongs to and leaves the order screen in
 * place.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
	
	final MyOrderActivity activity;

	DismissDialogListener2(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
