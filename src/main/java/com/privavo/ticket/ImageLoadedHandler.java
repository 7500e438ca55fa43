package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ImageLoadedHandler extends Handler {
	final ImageListHandler imageListHandler;
	ImageLoadedHandler(ImageListHandler ilh) {
		imageListHandler = ilh;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		//两张默认图片加载完成后显示启动页
		imageListHandler.logoActivity.imageCount++;
		if (imageListHandler.logoActivity.imageCount==2) {
			this.imageListHandler.logoActivity.versionText.setVisibility(View.GONE);
			this.imageListHandler.logoActivity.splashLayout.setVisibility(View.VISIBLE);
		}
		
	}
}
