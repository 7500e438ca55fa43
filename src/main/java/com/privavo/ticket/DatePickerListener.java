/*
 * Takes the date chosen in the picker opened by CheckResultClickListener and stores it as the
 * static CheckActivity.queryDate. It then rebuilds the activity's query URL and runs the bus query
 * again.
 */
package com.privavo.ticket;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Date;

final class DatePickerListener
	implements DatePickerDialog.OnDateSetListener
	{
	final CheckResultClickListener parent;

	DatePickerListener(CheckResultClickListener parent)
	{
		this.parent = parent;
	}

	public final void onDateSet(DatePicker picker, int year, int month, int day)
	{
		// Date 构造函数的年份从1900起算
		CheckActivity.queryDate = new Date(year - 1900, month, day);
		this.parent.activity.queryUrl = this.parent.activity.buildQueryUrl(CheckActivity.queryDate);
		this.parent.activity.queryBuses();
	}
}
