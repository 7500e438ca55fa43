/*
 * Drives the date-filter screen. The start and end date views open DatePickerDialogs preset to
 * today, and their listeners write the chosen dates back onto the activity. Confirm requires both
 * dates, then returns them with a date type to the caller as an RESULT_OK Intent. Back and cancel
 * finish without setting a result.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Date;

final class FilterDateClickListener implements View.OnClickListener {
	final FilterDateActivity activity;

	FilterDateClickListener(FilterDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (view == activity.backButton) {
			activity.finish();
		} else if (view == activity.confirmButton) {
			// startDate and endDate stay null until a picker listener sets them, so these checks
			// force both choices before anything is returned.
			if (activity.startDate == null) {
				Toast.makeText(activity.context, "请选择起始日期", Toast.LENGTH_SHORT)
						.show();
			} else if (activity.endDate == null) {
				Toast.makeText(activity.context, "请选择截止日期", Toast.LENGTH_SHORT)
						.show();
			} else {
				Intent intent = new Intent(activity.context,
						MyOrderActivity.class);
				intent.putExtra("start", activity.startDate);
				intent.putExtra("end", activity.endDate);
				// "dateType" is "1" only when rb_use is checked; any other selection, including
				// none, sends "2".
				if (activity.dateTypeGroup.getCheckedRadioButtonId() == R.id.rb_use) {
					intent.putExtra("dateType", "1");
				} else {
					intent.putExtra("dateType", "2");
				}
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}
		} else if (view == activity.cancelButton) {
			activity.finish();
		} else if (view == activity.startDateView) {
			Date date = new Date();
			DatePickerDialog.OnDateSetListener listener = new StartDateSetListener(
					this);
			// Date.getYear counts years from 1900 and getMonth is zero-based, which matches the
			// month argument DatePickerDialog takes.
			DatePickerDialog dialog = new DatePickerDialog(activity.context,
					listener, date.getYear() + 1900, date.getMonth(),
					date.getDate());
			dialog.show();
		} else if (view == activity.endDateView) {
			Date date = new Date();
			DatePickerDialog.OnDateSetListener listener = new EndDateSetListener(
					this);
			DatePickerDialog dialog = new DatePickerDialog(activity.context,
					listener, date.getYear() + 1900, date.getMonth(),
					date.getDate());
			dialog.show();
		}
	}
}
