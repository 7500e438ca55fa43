package com.privavo.ticket;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

final class TabClickListener implements View.OnClickListener {
	
	final MyOrderActivity activity;

	TabClickListener(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.tabAll) {
			activity.tabAll.setTextColor(Color.BLUE);
			activity.tabUnpaid.setTextColor(Color.WHITE);
			activity.tabPaid.setTextColor(Color.WHITE);
			activity.hideAllLists();
			activity.clearTabBackgrounds();
			activity.tabAll.setBackgroundResource(R.drawable.winner_textview_bg);
			activity.orderListView.setVisibility(View.VISIBLE);
		} else if (v == activity.tabUnpaid) {
			activity.tabAll.setTextColor(Color.WHITE);
			activity.tabUnpaid.setTextColor(Color.BLUE);
			activity.tabPaid.setTextColor(Color.WHITE);
			activity.hideAllLists();
			activity.clearTabBackgrounds();
			activity.tabUnpaid
					.setBackgroundResource(R.drawable.winner_textview_bg);
			activity.orderScroll.setVisibility(View.VISIBLE);
		} else if (v == activity.tabPaid) {
			activity.tabAll.setTextColor(Color.WHITE);
			activity.tabUnpaid.setTextColor(Color.WHITE);
			activity.tabPaid.setTextColor(Color.BLUE);
			activity.hideAllLists();
			activity.clearTabBackgrounds();
			activity.tabPaid.setBackgroundResource(R.drawable.winner_textview_bg);
			activity.detailListView.setVisibility(View.VISIBLE);
		} else if (v == activity.navImageLeft) {
			activity.loadOrders();
		} else if (v == activity.navImageRight) {
			Intent intent = new Intent(activity.context, FilterDateActivity.class);
			activity.startActivityForResult(intent, 0);
		}
	}
}
