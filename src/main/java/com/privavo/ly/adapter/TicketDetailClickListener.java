/*
 * Handles a bus line row's detail button by opening BusLineDetailActivity with that row's BusLine
 * in the "data" extra, started from the owning TicketListAdapter's activity.
 */
package com.privavo.ly.adapter;

import android.content.Intent;
import android.view.View;

import com.privavo.ticket.BusLineDetailActivity;
import com.privavo.ly.bean.BusLine;

final class TicketDetailClickListener
	implements View.OnClickListener
{
	final TicketListAdapter adapter;
	private final BusLine ticket;

	TicketDetailClickListener(TicketListAdapter adapter, BusLine ticket)
	{
		this.adapter = adapter;
		this.ticket = ticket;
	}

	public final void onClick(View view)
	{
		Intent intent = new Intent(this.adapter.activity, BusLineDetailActivity.class);
		intent.putExtra("data", this.ticket);
		this.adapter.activity.startActivity(intent);
	}
}
