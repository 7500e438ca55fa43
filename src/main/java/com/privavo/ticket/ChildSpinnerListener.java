/*
 * Stores the spinner position directly as the order form's free-child count, so position 0 means
 * none and position 3 means three children.
 */
package com.privavo.ticket;

import android.view.View;
import android.widget.AdapterView;

final class ChildSpinnerListener implements AdapterView.OnItemSelectedListener {
	
	final OrderTicketActivity activity;

	ChildSpinnerListener(OrderTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View v, int position,
			long id) {
		activity.freeChildCount = position;
	}

	@Override
	public final void onNothingSelected(AdapterView arg0) {
	}
}
