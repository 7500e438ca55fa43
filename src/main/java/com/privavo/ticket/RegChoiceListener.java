/*
 * Puts the security question chosen in the registration dialog into the question view, using the
 * clicked position as the index into securityQuestions.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

final class RegChoiceListener implements DialogInterface.OnClickListener {

	final RegClickListener owner;

	RegChoiceListener(RegClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.activity.questionView
				.setText(this.owner.activity.securityQuestions[which]);
	}
}
