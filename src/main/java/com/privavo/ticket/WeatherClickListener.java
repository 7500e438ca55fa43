/*
 * Closes the weather screen when its back button is clicked; clicks from any other view are
 * ignored.
 */
package com.privavo.ticket;

import android.view.View;

final class WeatherClickListener implements View.OnClickListener {

	final WeatherActivity activity;

	WeatherClickListener(WeatherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == this.activity.backButton) {
			activity.finish();
		}
	}
}
