/*
 * Help screen clicks: the back button finishes the activity and the refresh image calls loadNotice
 * to fetch the content again.
 */
package com.privavo.ticket;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (view == activity.backButton) {
			activity.finish();
		} else if (view == activity.refreshImage) {
			activity.loadNotice();
		}
	}
}
