/*
 * Handles a tap on a whole bus line row. A bookable line opens OrderTicketActivity with the
 * BusLine in the "data" extra. An unbookable one hides that row's order button and shows a refusal
 * toast. Unlike the buy button, this handler does not check the login state.
 */
package com.privavo.ly.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.privavo.ticket.OrderTicketActivity;
import com.privavo.ly.bean.BusLine;

final class TicketOrderClickListener
	implements View.OnClickListener
{
	final TicketListAdapter adapter;
	private final BusLine ticket;
	private final Button button;

	TicketOrderClickListener(TicketListAdapter adapter, BusLine ticket, Button button)
	{
		this.adapter = adapter;
		this.ticket = ticket;
		this.button = button;
	}

	public final void onClick(View view)
	{
		if(this.ticket.bookable)
		{
			Intent intent = new Intent(this.adapter.activity, OrderTicketActivity.class);
			intent.putExtra("data", this.ticket);
			this.adapter.activity.startActivity(intent);
		}
		else
		{
			this.button.setVisibility(View.GONE);
			Toast.makeText(this.adapter.activity, "该车次不允许购票", Toast.LENGTH_SHORT).show();
		}
	}
}
