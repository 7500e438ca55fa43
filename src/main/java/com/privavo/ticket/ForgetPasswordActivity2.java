/*
 * Runs the second step of password recovery. The launching intent supplies the security question,
 * which is shown in questionView, and a user id. The answer field and two buttons feed a shared
 * ForgetPassword2ClickListener. ForgetPassword2Handler and the static helpers mirror the first
 * step, letting outside classes show progress and toasts on this activity.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ForgetPasswordActivity2 extends Activity {
	
	private TextView questionView;
	
	Context context;
	ProgressDialog progressDialog;
	
	EditText answerInput;
	
	TextView submitButton,backButton;
	
	/**
	 * Read from the "yhdm" intent extra; getStringExtra leaves it null when the launcher omits
	 * that extra.
	 */
	String userId;
	private String question;
	
	/**
	 * Created by the field initializer, before onCreate, so it already exists when any listener is
	 * wired.
	 */
	Handler handler = new ForgetPassword2Handler(this);
	
	static void hideProgress(ForgetPasswordActivity2 activity)
	{
		if(activity.progressDialog != null)
			activity.progressDialog.hide();
	}
	
	static void showToast(ForgetPasswordActivity2 activity, String msg)
	{
		if(msg != null && !msg.equals(""))
			Toast.makeText(activity.context, msg + "", Toast.LENGTH_SHORT).show();
	}
	
	static void showProgress(ForgetPasswordActivity2 activity, String msg)
	{
		// progressDialog is only non-null between onCreate and onDestroy.
		activity.progressDialog.setMessage(msg);
		activity.progressDialog.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgetpassword2);
		
		this.context = this;
		
		progressDialog = new ProgressDialog(context);
		
		answerInput = (EditText)this.findViewById(R.id.activity_forgetpassword2_editText1);
		submitButton = (TextView)this.findViewById(R.id.activity_forgetpassword_button1);
		backButton = (TextView)this.findViewById(R.id.back);
		questionView = (TextView)this.findViewById(R.id.activity_forgetpassword2_textView2);
		
		Intent intent = this.getIntent();
		question =intent.getStringExtra("question");
		userId = intent.getStringExtra("yhdm");
		
		questionView.setText(question);
		
		ForgetPassword2ClickListener onClickListener = new ForgetPassword2ClickListener(this);
		
		submitButton.setOnClickListener(onClickListener);
		backButton.setOnClickListener(onClickListener);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here, rather than hiding, releases the dialog's window along with the
		// activity.
		if(progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
}
