/*
 * Dialog button handler for MyOrderActivity that only closes the dialog.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class MyOrderDismissListener implements
		android.content.DialogInterface.OnClickListener {
	final MyOrderActivity activity;

	MyOrderDismissListener(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
