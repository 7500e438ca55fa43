/*
 * Closes the bus line detail screen, but only for clicks on its back view; clicks from other views
 * are ignored.
 */
package com.privavo.ticket;

import android.view.View;

final class BusLineDetailClickListener implements View.OnClickListener {

	final BusLineDetailActivity activity;

	BusLineDetailClickListener(BusLineDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == this.activity.backView) {
			this.activity.finish();
		}
	}
}
