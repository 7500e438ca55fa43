/*
 * Sets a bitmap the image loader delivers onto the given ImageView; a null bitmap is ignored,
 * leaving the view as it was.
 */
package com.privavo.ticket;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.privavo.ly.util.ImageCallback;

final class HelpImageCallback implements ImageCallback {
	final HelpHandler owner;

	HelpImageCallback(HelpHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onImageLoaded(final Bitmap img, final ImageView view) {
		if (img != null) {
			view.setImageBitmap(img);
		}
	}
}
