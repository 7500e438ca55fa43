/*
 * Drives the login screen. onCreate restores the saved username, password and remember flag from
 * the "login" preferences. It wires four buttons to one LoginClickListener, the username field to
 * PasswordClearWatcher and the auto-login box to RememberCheckListener. LoginHandler receives
 * results and can use the static helpers for the progress dialog and toasts. The activity owns a
 * TicketDao that it closes on destroy, and on each resume it publishes itself through
 * RegActivity.loginActivity.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.privavo.ly.db.TicketDao;

public class LoginActivity extends Activity {
	
	EditText usernameInput,passwordInput;
	
	CheckBox rememberPasswordBox,autoLoginBox;
	
	TextView loginButton,registerButton,forgotPasswordButton,backButton;
	
	Context context;
	
	ProgressDialog progressDialog;
	
	TicketDao loginHelper;
	
	Handler handler = new LoginHandler(this);
	
	/**
	 * Static reference shared with other screens; this class only declares it.
	 */
	public static MyOrderActivity myOrderActivity;
	
	static void hideProgress(LoginActivity activity)
	{
		if(activity.progressDialog != null)
			activity.progressDialog.hide();
	}
	
	static void showToast(LoginActivity activity, String msg)
	{
		if(msg != null && !msg.equals(""))
			Toast.makeText(activity.context, msg + "", Toast.LENGTH_SHORT).show();
	}
	
	static void showProgress(LoginActivity activity, String msg)
	{
		activity.progressDialog.setMessage(msg);
		activity.progressDialog.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		this.context = this;
		
		loginHelper = new TicketDao(context);
		
		usernameInput = (EditText)this.findViewById(R.id.username);
		passwordInput = (EditText)this.findViewById(R.id.activity_login_editText2);
		
		rememberPasswordBox = (CheckBox)this.findViewById(R.id.activity_login_checkBox1);
		autoLoginBox = (CheckBox)this.findViewById(R.id.activity_login_checkBox2);
		
		loginButton = (TextView)this.findViewById(R.id.activity_login_button1);
		registerButton = (TextView)this.findViewById(R.id.activity_login_button2);
		forgotPasswordButton = (TextView)this.findViewById(R.id.activity_login_button3);
		backButton = (TextView)this.findViewById(R.id.back);
		
		progressDialog = new ProgressDialog(context);
		
		// Missing keys default to empty strings and false, so a first launch leaves both fields
		// blank and the remember box unchecked.
		SharedPreferences shared = this.getSharedPreferences("login", Context.MODE_PRIVATE);
		String username = shared.getString("username", "");
		String password = shared.getString("password", "");
		boolean rememberPassword = shared.getBoolean("rememberPassword", false);
		
		if(!username.equals(""))
			usernameInput.setText(username);
		if(!password.equals(""))
			passwordInput.setText(password);
		if(rememberPassword)
			rememberPasswordBox.setChecked(true);
		else
			rememberPasswordBox.setChecked(false);
		
		// Attached after the saved text is filled in, so restoring the username does not fire the
		// watcher.
		usernameInput.addTextChangedListener(new PasswordClearWatcher(this));
		
		LoginClickListener onClickListener = new LoginClickListener(this);
		
		loginButton.setOnClickListener(onClickListener);
		registerButton.setOnClickListener(onClickListener);
		forgotPasswordButton.setOnClickListener(onClickListener);
		backButton.setOnClickListener(onClickListener);
		
		// The auto-login box is not restored from preferences here; only its later changes are
		// watched.
		autoLoginBox.setOnCheckedChangeListener(new RememberCheckListener(this));
		
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(loginHelper != null)
			loginHelper.close();
		if(progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reassigned on every resume, so the static field points at the login screen that was
		// shown most recently.
		RegActivity.loginActivity = this;
	}
	
}
