/*
 * Handles the two controls of MoreTextActivity: the back view finishes the screen, and the refresh
 * image calls loadData again.
 */
package com.privavo.ticket;

import android.view.View;

final class MoreTextClickListener implements View.OnClickListener {
	final MoreTextActivity activity;

	MoreTextClickListener(MoreTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.backView)
			activity.finish();
		else if (v == activity.refreshImage) {
			activity.loadData();
		}
	}
}
