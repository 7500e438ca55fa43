/*
 * Stores the date chosen in the end-date picker on the filter activity as an eight-character
 * year-month-day string. It then shows that date, formatted by AppUtils, on the end-date view.
 */
package com.privavo.ticket;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.privavo.ly.util.AppUtils;

final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	final FilterDateClickListener owner;

	EndDateSetListener(FilterDateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onDateSet(DatePicker datePicker, int year, int month,
			int day) {
		StringBuffer sb = new StringBuffer(20);
		sb.append(year);
		// DatePicker months are zero-based, so one is added first. Month and day below 10 get a
		// leading zero, e.g. month index 2 and day 5 append "0305" after the year.
		if (month + 1 < 10) {
			sb.append(0).append(month + 1);
		} else {
			sb.append(month + 1);
		}
		if (day < 10) {
			sb.append(0).append(day);
		} else {
			sb.append(day);
		}
		owner.activity.endDate = sb.toString();
		owner.activity.endDateView.setText(AppUtils
				.formatDateChinese(owner.activity.endDate));
	}
}
