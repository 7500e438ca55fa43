/*
 * Callback that hands a loaded bitmap together with its target ImageView.
 */
package com.privavo.ly.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * @类描述 图片加载完成后的回调
 */
public interface ImageCallback {
	void onImageLoaded(Bitmap bitmap, ImageView view);
}
