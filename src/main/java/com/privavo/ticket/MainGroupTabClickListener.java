/*
 * Maps clicks on the four tab views of MainGroupActivity to switchTab indices 1 to 4, matching the
 * clicked view by identity. Clicks on any other view are ignored.
 */
package com.privavo.ticket;

import android.view.View;

final class MainGroupTabClickListener implements View.OnClickListener {
	final MainGroupActivity activity;

	MainGroupTabClickListener(MainGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.checkTab)
			activity.switchTab(1);
		else if (v == activity.orderTab)
			activity.switchTab(2);
		else if (v == activity.manageTab)
			activity.switchTab(3);
		else if (v == activity.moreTab)
			activity.switchTab(4);
	}
}
