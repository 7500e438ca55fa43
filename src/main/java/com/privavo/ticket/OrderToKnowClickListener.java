/*
 * Click handler for the booking-notice screen. The close text finishes the activity, the refresh
 * image reloads the notice data, and other views are ignored.
 */
package com.privavo.ticket;

import android.view.View;

/**
 * 订票须知界面的事件监听器，主要是关闭或重新加载
 *
 */
final class OrderToKnowClickListener implements View.OnClickListener {
	// 存储主类的一个引用
	final OrderToKnowActivity activity;

	// 主要用来保持对主类对象的引用
	OrderToKnowClickListener(OrderToKnowActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.closeText) {
			// 关闭
			activity.finish();
		} else if (v == activity.refreshImage) {
			// 重新加载须知信息
			activity.loadKnowData();
		}
	}
}
