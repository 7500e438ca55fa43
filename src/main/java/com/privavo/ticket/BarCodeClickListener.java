/*
 * Finishes the bar code activity on a click from any view it is set on, without checking which
 * view.
 */
package com.privavo.ticket;

import android.view.View;

final class BarCodeClickListener implements View.OnClickListener {

	final BarCodeActivity activity;

	BarCodeClickListener(BarCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
