/*
 * Increments the LogoActivity image counter for each message it receives and shows the splash when
 * the counter reaches exactly 2; further messages push it past 2 without another call.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;

final class ImageLoadedHandler extends Handler {
	final ImageListHandler imageListHandler;
	ImageLoadedHandler(ImageListHandler ilh) {
		imageListHandler = ilh;
	}

	@Override
	public void handleMessage(Message msg) {
		//两张默认图片加载完成后显示启动页
		imageListHandler.logoActivity.imageCount++;
		if (imageListHandler.logoActivity.imageCount==2) {
			this.imageListHandler.logoActivity.showSplash();
		}
		
	}
}
