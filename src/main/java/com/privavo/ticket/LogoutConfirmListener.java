/*
 * Confirms logout. It dismisses the dialog, clears the logged-in flag in UserSession, and swaps
 * the member hint for the guest hint on the search screen; other session fields are left
 * unchanged.
 */
package com.privavo.ticket;

import android.content.DialogInterface;
import android.view.View;

import com.privavo.ly.config.UserSession;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {

	final CheckClickListener owner;

	LogoutConfirmListener(CheckClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UserSession.loggedIn = false;
		this.owner.activity.memberHintView.setVisibility(View.GONE);
		this.owner.activity.guestHintView.setVisibility(View.VISIBLE);
	}
}
