/*
 * Runs after the delay on page 1 and, unless the guide activity is already finishing, starts
 * MainGroupActivity and finishes the guide.
 */
package com.privavo.ticket;

import android.content.Intent;

final class ViewPagerJumpTask implements Runnable {

	final ViewPagerChangeListener owner;

	ViewPagerJumpTask(ViewPagerChangeListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// 引导页已关闭（已跳转或已返回）时不再跳转
		if (this.owner.activity.isFinishing()) {
			return;
		}
		Intent intent = new Intent(this.owner.activity.context,
				MainGroupActivity.class);
		this.owner.activity.startActivity(intent);
		this.owner.activity.finish();
	}
}
