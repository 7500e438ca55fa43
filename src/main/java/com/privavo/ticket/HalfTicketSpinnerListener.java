package com.privavo.ticket;

import android.view.View;
import android.widget.AdapterView;

/**
 * The spinner position is used directly as the half-price ticket count, so item 0 must mean zero
 * tickets.
 */
final class HalfTicketSpinnerListener implements AdapterView.OnItemSelectedListener {
	
	final OrderTicketActivity activity;

	HalfTicketSpinnerListener(OrderTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View v, int position,
			long id) {
		activity.halfTicketCount = position;
	}

	@Override
	public final void onNothingSelected(AdapterView arg0) {
	}
}
