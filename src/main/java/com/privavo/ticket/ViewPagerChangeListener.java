package com.privavo.ticket;

import android.os.Handler;

final class ViewPagerChangeListener implements android.support.v4.view.bb {

	final ViewPagerActivity activity;

	ViewPagerChangeListener(ViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(int position, float offset) {
	}

	@Override
	public final void a(int position) {
		if (position == 1) {
			this.activity.leftArrow.setImageResource(2130837541);
			this.activity.rightArrow.setImageResource(2130837517);
			new Handler().postDelayed(new ViewPagerJumpTask(this), 2000L);
		} else {
			this.activity.rightArrow.setImageResource(2130837541);
			this.activity.leftArrow.setImageResource(2130837517);
		}
	}

	@Override
	public final void b(int state) {
	}
}
