package com.privavo.ticket;

import android.view.View;

final class MoreTextClickListener implements View.OnClickListener {
	final MoreTextActivity activity;

	MoreTextClickListener(MoreTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.actionView)
			activity.finish();
		else if (v == activity.actionImage) {
			activity.loadData();
		}
	}
}
