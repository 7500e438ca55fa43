/*
 * Registration screen: onCreate binds the input fields, pre-fills the phone field from the device
 * line number, shows the first security question, and sends clicks on the register button, back
 * text and question label to one RegClickListener. A RegHandler built with the activity object
 * uses the package-visible showProgress, hideProgress and showToast helpers. The progress dialog
 * exists only between onCreate and onDestroy.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.privavo.ly.db.TicketDao;

/**
 * 注册界面
 *
 */
public class RegActivity extends Activity {
	Context context;
	EditText loginNameEdit, passwordEdit, idNumberEdit, nameEdit,
			confirmPasswordEdit, phoneEdit,answerEdit;
	TextView questionView, registerButton,backButton;
	ProgressDialog progressDialog;
	TicketDao helper;
	
	
	
	/**
	 * Static, so one value is shared by every RegActivity instance; nothing in this class assigns
	 * it.
	 */
	public static LoginActivity loginActivity;
	/**
	 * Nine prompts; the question label starts at index 0.
	 */
	String[] securityQuestions = { "您父亲的姓名是？", "您母亲的姓名是？",
			"您配偶的姓名是？", "您父亲的生日是？", "您母亲的生日是？", "您配偶的生日是？", "对您影响最大的人的姓名是？",
			"您高中班主任的姓名是？", "您大学时期最熟悉的室友姓名是？" };
	
	Handler handler = new RegHandler(this);
	
	/**
	 * 隐藏进度框
	 */
	void hideProgress() {
		if(progressDialog != null) {
			progressDialog.hide();
		}
	}
	
	/**
	 * 显示提示信息，空信息不显示
	 * @param message
	 */
	void showToast(String message) {
		// Null or empty messages are dropped, so callers may pass an absent server message without
		// checking.
		if(message != null && !message.equals("")) {
			Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 显示进度框
	 * @param message
	 */
	void showProgress(String message) {
		progressDialog.setMessage(message);
		progressDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reg);
		
		context = this;
		helper = new TicketDao(context);

		loginNameEdit = (EditText) findViewById(R.id.LoginNameEdit);
		passwordEdit = (EditText) findViewById(R.id.PasswordEdit);
		// Field names and view ids differ here and on the following lines, so trace inputs by the
		// id, not the field name.
		confirmPasswordEdit = (EditText) findViewById(R.id.emailEdit);
		phoneEdit = (EditText) findViewById(R.id.phoneEdit);
		TelephonyManager mgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		
		// When no TelephonyManager is available, or the line number is null, the field is left
		// empty.
		phoneEdit.setText(mgr != null ? mgr.getLine1Number() : null);
		idNumberEdit = (EditText) findViewById(R.id.ReconfirmPasswordEdit);
		nameEdit = (EditText) findViewById(R.id.answerEdit);
		answerEdit = (EditText) findViewById(R.id.et_second_ans);
		questionView = (TextView) findViewById(R.id.tv_second_ques);
		questionView.setText(securityQuestions[0]);
		registerButton = (TextView) findViewById(R.id.OkButton);
		// Reuses the site_intro id that the detail screen also uses for its back text.
		backButton = (TextView) findViewById(R.id.site_intro);
		
		progressDialog = new ProgressDialog(context);
		
		RegClickListener regClickListener = new RegClickListener(this);
		registerButton.setOnClickListener(regClickListener);
		backButton.setOnClickListener(regClickListener);
		questionView.setOnClickListener(regClickListener);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing and nulling the dialog lets hideProgress skip it if a handler message arrives
		// after destruction.
		if(progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
