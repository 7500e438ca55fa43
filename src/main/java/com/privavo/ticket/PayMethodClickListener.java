/*
 * Opens a two-item pay-method dialog for one unpaid order row. It hands that row's ticket and view
 * to PayMethodSelectListener, which acts on the chosen index.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.view.View;

import com.privavo.ly.bean.BarCodeTicket;

final class PayMethodClickListener implements View.OnClickListener {
	
	final MyOrderActivity activity;
	private final BarCodeTicket ticket;
	private final View view;

	PayMethodClickListener(MyOrderActivity activity, BarCodeTicket ticketItem,
			View view) {
		this.activity = activity;
		this.ticket = ticketItem;
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
		builder.setItems(new String[] { "银联支付", "支付宝支付" },
				new PayMethodSelectListener(this, ticket, view));
		builder.create().show();
	}
}
