/*
 * Runs the first step of password recovery. onCreate binds the account field and two buttons to a
 * shared ForgetPasswordClickListener, and ForgetPasswordHandler, created with this activity,
 * receives results. The static helpers take the activity explicitly so outside classes can drive
 * its progress dialog and toasts.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ForgetPasswordActivity extends Activity {
	
	Context context;
	
	EditText accountInput;
	
	TextView backButton,submitButton;
	
	ProgressDialog progressDialog;
	
	Handler handler = new ForgetPasswordHandler(this);
	
	/**
	 * hide keeps the dialog for reuse; only onDestroy dismisses it and drops the reference.
	 */
	static void hideProgress(ForgetPasswordActivity activity)
	{
		if(activity.progressDialog != null)
			activity.progressDialog.hide();
	}
	
	/**
	 * Null or empty messages show no toast.
	 */
	static void showToast(ForgetPasswordActivity activity, String msg)
	{
		if(msg != null && !msg.equals(""))
			Toast.makeText(activity.context, msg + "", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Needs onCreate to have run and onDestroy not yet, since progressDialog is null outside that
	 * span.
	 */
	static void showProgress(ForgetPasswordActivity activity, String msg)
	{
		activity.progressDialog.setMessage(msg);
		activity.progressDialog.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpassword);
		
		this.context = this;
		
		progressDialog = new ProgressDialog(context);
		
		accountInput = (EditText)this.findViewById(R.id.username);
		submitButton = (TextView)this.findViewById(R.id.activity_forgetpassword_button1);
		backButton = (TextView)this.findViewById(R.id.back);
		
		ForgetPasswordClickListener onClickListener = new ForgetPasswordClickListener(this);
		
		submitButton.setOnClickListener(onClickListener);
		backButton.setOnClickListener(onClickListener);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
}
