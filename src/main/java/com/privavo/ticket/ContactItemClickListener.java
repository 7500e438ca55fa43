/*
 * Opens the screen for the tapped row of ContactManageActivity's list: row 0 starts EditActivity
 * and row 1 starts ChangeActivity.
 */
package com.privavo.ticket;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ContactItemClickListener
	implements AdapterView.OnItemClickListener
	{
	final ContactManageActivity activity;

	ContactItemClickListener(ContactManageActivity activity)
	{
		this.activity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
	   Intent intent = null;
	   // Rows are chosen by position alone, so the list must keep these two entries first and in
	   // this order.
	   if(position == 0)
	   {
	      intent = new Intent(this.activity.context, EditActivity.class);
	   }
	   else if(position == 1)
	   {
	      intent = new Intent(this.activity.context, ChangeActivity.class);
	   }

	   this.activity.startActivity(intent);
	}
}
