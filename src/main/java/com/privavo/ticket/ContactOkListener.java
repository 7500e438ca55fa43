/*
 * Dialog button handler for ContactManageActivity that dismisses the dialog and then finishes the
 * activity, closing the screen.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class ContactOkListener
	implements DialogInterface.OnClickListener
	{
	final ContactManageActivity activity;

	ContactOkListener(ContactManageActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		this.activity.finish();
	}
}
