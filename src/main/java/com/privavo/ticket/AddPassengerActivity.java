/*
 * Collects a new passenger's name, ID number, phone and default flag through a form, with the add
 * and back views sharing one AddPassengerClickListener that is given the activity. A TicketDao and
 * a ProgressDialog are opened in onCreate and released in onDestroy. Other classes drive the
 * dialog through showProgress and hideProgress by passing the activity in, and a result handler is
 * created with each instance.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.privavo.ly.db.TicketDao;

public class AddPassengerActivity extends Activity {
	EditText nameInput;
	EditText idNumberInput;
	EditText phoneInput;
	Spinner idsSpinner;
	CheckBox isDefaultCheck;
	TextView backView;
	TextView addPassengerView;
	ProgressDialog progressDialog;
	
	TicketDao dbHelper;
	
	Context context;
	
	Handler handler = new AddPassengerResultHandler(this);

	static void hideProgress(AddPassengerActivity activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.hide();
		}
	}

	/**
	 * Has no null check, unlike hideProgress, so it may only be called between onCreate and
	 * onDestroy; after onDestroy the dialog field is null.
	 */
	static void showProgress(AddPassengerActivity activity, String message) {
		activity.progressDialog.setMessage(message);
		activity.progressDialog.show();
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_passenger);
        
        context = this;
        
        dbHelper = new TicketDao(context);
        
        progressDialog = new ProgressDialog(context);
        
        backView = (TextView) findViewById(R.id.back);
        addPassengerView = (TextView) findViewById(R.id.add_passenger);
        nameInput = (EditText) findViewById(R.id.real_name);
        idNumberInput = (EditText) findViewById(R.id.id_number);
        phoneInput = (EditText) findViewById(R.id.phone_number);
        idsSpinner = (Spinner) findViewById(R.id.ids_spinner);
        // The ID-type spinner starts hidden, so only the free-text ID number field is offered.
        idsSpinner.setVisibility(View.GONE);
        isDefaultCheck = (CheckBox) findViewById(R.id.is_default);

        AddPassengerClickListener listener = new AddPassengerClickListener(this);
        backView.setOnClickListener(listener);
        addPassengerView.setOnClickListener(listener);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Closes the database helper opened in onCreate before the dialog is dismissed and
		// cleared.
		if (dbHelper != null) {
			dbHelper.close();
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
