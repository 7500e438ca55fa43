/*
 * Routes clicks on the about screen: the back view finishes the activity, and the image view asks
 * the activity to request its about data.
 */
package com.privavo.ticket;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
	final AboutActivity aboutActivity;
	AboutClickListener(AboutActivity aa) {
		aboutActivity = aa;
	}

	@Override
	public final void onClick(View v) {
		if (v == this.aboutActivity.backView) {
			this.aboutActivity.finish();
		} else if (v == this.aboutActivity.imageView) {
			aboutActivity.requestAboutData();
		}
	}
}
