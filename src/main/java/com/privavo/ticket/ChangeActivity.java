/*
 * Holds the change-password form with old, new and confirm fields, and wires submit and back to
 * one ChangeClickListener. Static helpers let other classes show or hide the progress dialog and
 * show toasts through the activity. The dialog is dismissed and cleared in onDestroy.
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

public class ChangeActivity extends Activity {
	EditText oldPasswordInput;
	EditText newPasswordInput;
	EditText confirmPasswordInput;
	TextView backView;
	TextView submitView;
	Context context;
	ProgressDialog progressDialog;
	
	Handler handler = new ChangePasswordHandler(this);

	static void hideProgress(ChangeActivity activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.hide();
		}
	}

	/**
	 * Null and empty messages are skipped, so a blank toast never appears.
	 */
	static void showToast(ChangeActivity activity, String message) {
		if (message != null && !message.equals("")) {
			Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Unlike hideProgress, this has no null check, so it must not be called after onDestroy has
	 * cleared the dialog.
	 */
	static void showProgress(ChangeActivity activity, String message) {
		activity.progressDialog.setMessage(message);
		activity.progressDialog.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		
		context = this;
		
		oldPasswordInput = (EditText) findViewById(R.id.old_password);
		newPasswordInput = (EditText) findViewById(R.id.new_password);
		confirmPasswordInput = (EditText) findViewById(R.id.password_confirm);
		submitView = (TextView) findViewById(R.id.submit);
		backView = (TextView) findViewById(R.id.back);
		// Created after context is assigned, because the dialog is built on it.
		progressDialog = new ProgressDialog(context);
		
		ChangeClickListener listener = new ChangeClickListener(this);
		submitView.setOnClickListener(listener);
		backView.setOnClickListener(listener);
  }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
