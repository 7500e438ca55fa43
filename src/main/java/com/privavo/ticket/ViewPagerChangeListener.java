/*
 * Updates the guide pager's two arrow images as pages are selected. On reaching page 1, it
 * schedules a ViewPagerJumpTask to run two seconds later.
 */
package com.privavo.ticket;

import android.os.Handler;

final class ViewPagerChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final ViewPagerActivity activity;

	ViewPagerChangeListener(ViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		// Only position 1 lights the right arrow and schedules the jump; every other position
		// lights the left arrow. Each visit to page 1 posts a new task.
		if (position == 1) {
			this.activity.leftArrow.setImageResource(R.drawable.dim_page);
			this.activity.rightArrow.setImageResource(R.drawable.bright_page);
			new Handler().postDelayed(new ViewPagerJumpTask(this), 2000L);
		} else {
			this.activity.rightArrow.setImageResource(R.drawable.dim_page);
			this.activity.leftArrow.setImageResource(R.drawable.bright_page);
		}
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}
}
