/*
 * Supplies the guide pager's pages from the activity's pageViews list. When a page is created, it
 * loads that page's bitmap through appState from the matching pageUrls entry.
 */
package com.privavo.ticket;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class ViewPagerAdapter extends android.support.v4.view.PagerAdapter {
	ViewPagerAdapter(ViewPagerActivity activity) {
		this.activity = activity;
	}

	final ViewPagerActivity activity;

	@Override
	public final int getCount() {
		// The page count is the size of pageViews, so pageUrls must hold at least as many entries
		// for every position to load.
		return activity.pageViews.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		container.removeViewAt(position);
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		ImageView iv = (ImageView) activity.pageViews.get(position);
		Bitmap bitmap = activity.appState.loadBitmap((String) activity.pageUrls.get(position));
		// When no bitmap comes back, the image view keeps whatever it showed before.
		if (bitmap != null)
			iv.setImageBitmap(bitmap);
		container.addView(iv);
		return iv;
	}
}
