/*
 * Dialog button handler for ContactManageActivity that only dismisses the dialog and leaves the
 * activity open.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class ContactDismissListener
	implements DialogInterface.OnClickListener
	{
	final ContactManageActivity activity;

	ContactDismissListener(ContactManageActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
