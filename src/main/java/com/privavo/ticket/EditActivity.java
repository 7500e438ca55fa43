/*
 * Profile edit form prefilled from UserSession, with userName in the header and the name field and
 * phone in the phone field. Save and back share one EditActivityClickListener. showProgress,
 * hideProgress and showToast let other classes drive feedback through the activity, and the dialog
 * is released in onDestroy.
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

import com.privavo.ly.config.UserSession;

public class EditActivity extends Activity {
  private TextView titleView;
  EditText phoneInput;
  EditText nameInput;
  TextView saveView;
  TextView backView;
  Context context;
  ProgressDialog progressDialog;
	
  Handler handler = new EditProfileHandler(this);

  /**
   * Null-checked because onDestroy clears the dialog; showProgress below has no such guard.
   */
  static void hideProgress(EditActivity activity) {
    if (activity.progressDialog != null) {
      activity.progressDialog.hide();
    }
  }

  static void showToast(EditActivity activity, String message) {
    // Null and empty messages are skipped, so no blank toast is shown.
    if (message != null && !message.equals("")) {
      Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
    }
  }

  static void showProgress(EditActivity activity, String message) {
    activity.progressDialog.setMessage(message);
    activity.progressDialog.show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit);

    context = this;
    titleView = (TextView) findViewById(R.id.user_name);
    phoneInput = (EditText) findViewById(R.id.user_id);
    nameInput = (EditText) findViewById(R.id.real_name);
    saveView = (TextView) findViewById(R.id.save);
    backView = (TextView) findViewById(R.id.back);

    progressDialog = new ProgressDialog(context);
    
    titleView.setText(UserSession.userName);
    // The title and the editable name both start from userName, so the field first matches the
    // header.
    nameInput.setText(UserSession.userName);
    phoneInput.setText(UserSession.phone);

    EditActivityClickListener listener = new EditActivityClickListener(this);
    saveView.setOnClickListener(listener);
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
