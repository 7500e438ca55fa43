/*
 * Switches between the paid, unpaid and cancelled order views and handles the reload and
 * date-filter buttons. Each tab click runs the same steps: colour the chosen tab blue and the
 * others white, hide all lists and clear tab backgrounds. It then gives the chosen tab the
 * highlight background and shows its view. The unpaid tab shows unpaidScroll, while the other two
 * tabs show list views.
 */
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
		if (v == activity.tabPaid) {
			activity.tabPaid.setTextColor(Color.BLUE);
			activity.tabUnpaid.setTextColor(Color.WHITE);
			activity.tabCancelled.setTextColor(Color.WHITE);
			activity.hideAllLists();
			activity.clearTabBackgrounds();
			activity.tabPaid.setBackgroundResource(R.drawable.winner_textview_bg);
			activity.paidListView.setVisibility(View.VISIBLE);
		} else if (v == activity.tabUnpaid) {
			activity.tabPaid.setTextColor(Color.WHITE);
			activity.tabUnpaid.setTextColor(Color.BLUE);
			activity.tabCancelled.setTextColor(Color.WHITE);
			activity.hideAllLists();
			activity.clearTabBackgrounds();
			activity.tabUnpaid
					.setBackgroundResource(R.drawable.winner_textview_bg);
			activity.unpaidScroll.setVisibility(View.VISIBLE);
		} else if (v == activity.tabCancelled) {
			activity.tabPaid.setTextColor(Color.WHITE);
			activity.tabUnpaid.setTextColor(Color.WHITE);
			activity.tabCancelled.setTextColor(Color.BLUE);
			activity.hideAllLists();
			activity.clearTabBackgrounds();
			activity.tabCancelled.setBackgroundResource(R.drawable.winner_textview_bg);
			activity.cancelledListView.setVisibility(View.VISIBLE);
		} else if (v == activity.reloadImage) {
			activity.loadOrders();
		} else if (v == activity.filterImage) {
			Intent intent = new Intent(activity.context, FilterDateActivity.class);
			// Started for a result with request code 0, so whatever the filter screen returns
			// comes back to this activity under that code.
			activity.startActivityForResult(intent, 0);
		}
	}
}
