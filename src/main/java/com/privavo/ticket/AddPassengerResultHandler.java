/*
 * Handles the reply to an add-passenger request on the UI thread: it first hides the activity's
 * progress indicator, then, for a message with what 1, parses msg.obj as JSON. When "success" is
 * the string "true", it builds a Passenger from the form's trimmed inputs and the spinner choice.
 * If the checkbox is ticked it also stores the passenger through dbHelper, and in every success
 * case it returns the passenger to the caller with RESULT_OK and finishes. Other replies show
 * either the server's "other" text or a fixed failure toast.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.privavo.ly.bean.Passenger;

import org.json.JSONException;
import org.json.JSONObject;

final class AddPassengerResultHandler extends Handler {
	final AddPassengerActivity activity;

	AddPassengerResultHandler(AddPassengerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Hidden before any branch, so every outcome below, including a parse failure, leaves no
		// progress indicator on screen.
		AddPassengerActivity.hideProgress(activity);
		if (msg.what == 1) {
			String response = msg.obj.toString();
			try {
				JSONObject json = new JSONObject(response);
				String strSuccess = json.getString("success");
				if (strSuccess.equals("true")) {
					String type = activity.idsSpinner.getSelectedItem().toString();
					// The passenger is rebuilt from the form fields as they are now, not from
					// anything in the response.
					Passenger passenger = new Passenger();
					passenger.idNumber = activity.idNumberInput.getText()
							.toString().trim();
					passenger.name = activity.nameInput.getText().toString()
							.trim();
					passenger.phone = activity.phoneInput.getText().toString()
							.trim();
					passenger.ticketType = type;
					Intent intent = new Intent(activity.context, OrderTicketActivity.class);
					// The checkbox is read twice, so the database write and the "save" extra both
					// follow its state at the moment the reply arrives.
					if (activity.isDefaultCheck.isChecked()) {
						activity.dbHelper.savePassenger(passenger);
					}
					if (activity.isDefaultCheck.isChecked()) {
						intent.putExtra("save", true);
					} else {
						intent.putExtra("save", false);
					}
					// The caller gets the passenger under "data" and the checkbox state under
					// "save" in the same result intent.
					intent.putExtra("data", passenger);
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				} else {
					// A failure reply must carry "other"; if it is missing, getString throws and
					// the catch shows the generic toast instead.
					String other = json.getString("other");
					Toast.makeText(activity.context, other, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(activity.context, "添加联系人失败，请重试。", Toast.LENGTH_SHORT).show();
			}
		} else {
			// Any what value other than 1 is treated as a failed request.
			Toast.makeText(activity.context, "添加联系人失败，请重试。", Toast.LENGTH_SHORT).show();
		}
	}
}
