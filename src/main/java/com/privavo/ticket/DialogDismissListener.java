/*
 * Dialog button handler created for CheckClickListener that only dismisses its dialog.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class DialogDismissListener
	implements DialogInterface.OnClickListener
	{
	final CheckClickListener owner;

	DialogDismissListener(CheckClickListener owner)
	{
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
