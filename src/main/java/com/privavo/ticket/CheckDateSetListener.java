/*
 * Stores the date picked in the search screen's date dialog. It keeps a Date in today and a
 * yyyyMMdd string in dateString, which the date view then shows after it is formatted in Chinese.
 */
package com.privavo.ticket;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.privavo.ly.util.AppUtils;

import java.util.Date;

final class CheckDateSetListener implements
		DatePickerDialog.OnDateSetListener {

	final CheckClickListener owner;

	CheckDateSetListener(CheckClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// This Date constructor takes the year minus 1900 and a zero-based month, which is the
		// form the picker hands over.
		owner.activity.today = new Date(year - 1900, monthOfYear, dayOfMonth);
		// yyyyMMdd
		StringBuffer dataBuffer = new StringBuffer(20);
		dataBuffer.append(year);
		// Month and day are padded to two digits. For example, monthOfYear 2 and dayOfMonth 5
		// append "03" and then "05".
		if (monthOfYear + 1 < 10) {
			dataBuffer.append(0).append(monthOfYear + 1);
		} else {
			dataBuffer.append(monthOfYear + 1);
		}
		if (dayOfMonth < 10) {
			dataBuffer.append(0).append(dayOfMonth);
		} else {
			dataBuffer.append(dayOfMonth);
		}
		owner.activity.dateString = dataBuffer.toString();
		owner.activity.dateView.setText(AppUtils
				.formatDateChinese(owner.activity.dateString));
	}
}
