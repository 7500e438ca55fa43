/*
 * Click handler for an order row's barcode view. It opens BarCodeActivity with the row's
 * BarCodeTicket in the "data" extra, building and starting the intent from the owning
 * OrderListAdapter's context.
 */
package com.privavo.ly.adapter;

import android.content.Intent;
import android.view.View;

import com.privavo.ticket.BarCodeActivity;
import com.privavo.ly.bean.BarCodeTicket;

final class OrderBarCodeClickListener
	implements View.OnClickListener
{
	final OrderListAdapter adapter;
	private final BarCodeTicket order;

	OrderBarCodeClickListener(OrderListAdapter adapter, BarCodeTicket order)
	{
		this.adapter = adapter;
		this.order = order;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(this.adapter.context, BarCodeActivity.class);
		intent.putExtra("data", this.order);
		this.adapter.context.startActivity(intent);
	}
}
