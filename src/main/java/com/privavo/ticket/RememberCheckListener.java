/*
 * Checked-change listener that ticks the remember-password box whenever the watched box becomes
 * checked; unchecking leaves the remember-password box as it is.
 */
package com.privavo.ticket;

import android.widget.CompoundButton;

final class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
	final LoginActivity loginActivity;
	RememberCheckListener(LoginActivity la) {
		this.loginActivity = la;
	}
	
	// 自动登录和记住密码联动
	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			this.loginActivity.rememberPasswordBox.setChecked(true);
		}
	}
}
