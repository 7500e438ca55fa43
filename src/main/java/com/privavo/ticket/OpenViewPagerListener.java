/*
 * On any click, opens ViewPagerActivity and finishes LogoActivity, so going back from the pager
 * does not return to it.
 */
package com.privavo.ticket;

import android.content.Intent;
import android.view.View;

final class OpenViewPagerListener implements View.OnClickListener {
	final LogoActivity logoActivity;
	OpenViewPagerListener(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.logoActivity.context, ViewPagerActivity.class);
		this.logoActivity.startActivity(intent);
		this.logoActivity.finish();
	}
}
