package com.privavo.ticket;

import android.content.Intent;

final class ViewPagerJumpTask implements Runnable {

	final ViewPagerChangeListener owner;

	ViewPagerJumpTask(ViewPagerChangeListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		Intent intent = new Intent(this.owner.activity.context,
				MainGroupActivity.class);
		this.owner.activity.startActivity(intent);
		this.owner.activity.finish();
	}
}
