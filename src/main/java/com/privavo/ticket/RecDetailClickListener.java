/*
 * Handles the detail screen's buttons. Back closes the screen, while refresh shows a progress
 * dialog and reloads the activity's request URL on a new HttpFetchThread, whose reply goes to the
 * activity's handler.
 */
package com.privavo.ticket;

import android.view.View;

import com.privavo.ly.net.HttpFetchThread;

final class RecDetailClickListener implements View.OnClickListener {

	final RecDetailActivity activity;

	RecDetailClickListener(RecDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == this.activity.backView) {
			activity.finish();
		} else if (v == this.activity.refreshImage) {
			this.activity.showProgress("数据读取中，请稍候...");
			new HttpFetchThread(this.activity.requestUrl, activity.handler,
					this.activity.context).start();
		}
	}
}
