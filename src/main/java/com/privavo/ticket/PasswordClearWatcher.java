/*
 * Text watcher that empties the login password field whenever the watched text is about to change.
 * Only beforeTextChanged acts; the other two callbacks are empty.
 */
package com.privavo.ticket;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordClearWatcher implements TextWatcher {
	final LoginActivity loginActivity;
	PasswordClearWatcher(LoginActivity la) {
		this.loginActivity = la;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		
	}

	// 内容变化前清空密码框
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		this.loginActivity.passwordInput.setText("");
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
