/*
 * Handles the buy button on a bus line row. A user for whom UserSession.loggedIn is false is sent
 * to LoginActivity. For a logged-in user, a bookable line opens OrderTicketActivity with the
 * BusLine in the "data" extra, and an unbookable line gets a refusal toast.
 */
package com.privavo.ly.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.privavo.ticket.LoginActivity;
import com.privavo.ticket.OrderTicketActivity;
import com.privavo.ly.bean.BusLine;
import com.privavo.ly.config.UserSession;

final class TicketBuyClickListener
	implements View.OnClickListener
{
	final TicketListAdapter adapter;
	private final BusLine ticket;

	TicketBuyClickListener(TicketListAdapter adapter, BusLine ticket)
	{
		this.adapter = adapter;
		this.ticket = ticket;
	}

	public final void onClick(View view)
	{
	   // Login is checked before bookable, so a logged-out user reaches the login screen even for
	   // an unbookable line.
	   if(UserSession.loggedIn)
	   {
	      if(this.ticket.bookable)
	      {
	         Intent intent = new Intent(this.adapter.activity, OrderTicketActivity.class);
	         intent.putExtra("data", this.ticket);
	         this.adapter.activity.startActivity(intent);
	         return;
	      }
	      else
	      {
	         Toast.makeText(this.adapter.activity, "该车次不允许购票", Toast.LENGTH_SHORT).show();
	         return;
	      }
	   }
	   else
	   {
	      Intent loginIntent = new Intent(this.adapter.activity, LoginActivity.class);
	      this.adapter.activity.startActivity(loginIntent);
	      return;
	   }
	}
}
