/*
 * Callback for the image loader that puts a loaded bitmap into the target ImageView. A null bitmap
 * leaves the view's current image unchanged.
 */
package com.privavo.ticket;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.privavo.ly.util.ImageCallback;

/**
 * 获取图片后的处理回调
 *
 */
final class ImageLoadCallback implements ImageCallback {
	// 存储主类的一个引用
	final OrderToKnowHandler owner;

	// 主要用来保持对主类对象的引用
	ImageLoadCallback(OrderToKnowHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onImageLoaded(Bitmap cacheBitmap, ImageView view) {
		if(cacheBitmap != null) {
			view.setImageBitmap(cacheBitmap);
		}
	}
}
