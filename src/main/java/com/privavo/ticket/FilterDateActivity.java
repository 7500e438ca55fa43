/*
 * Sets up a date-range filter screen. onCreate works out a default range that runs from the first
 * day of the previous month to today. It shows the range in two text views in Chinese 年月日 form and
 * also keeps it as compact strings in startDate and endDate. All five clickable views share one
 * FilterDateClickListener built from this activity.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Date;

public class FilterDateActivity extends Activity {
	
	Context context;
	
	RadioGroup dateTypeGroup;
	TextView backButton,confirmButton,cancelButton,startDateView,endDateView;
	
	/**
	 * Both hold eight-digit yyyyMMdd strings, unlike the 年月日 text shown in the views.
	 */
	String startDate,endDate;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filterdate);
		
		this.context= this;
		
		dateTypeGroup = (RadioGroup)this.findViewById(R.id.activity_filterdate_radioGroup1);
		backButton = (TextView)this.findViewById(R.id.back);
		confirmButton = (TextView)this.findViewById(R.id.activity_filterdate_button2);
		cancelButton = (TextView)this.findViewById(R.id.activity_filterdate_button3);
		startDateView = (TextView)this.findViewById(R.id.activity_filterdate_button4);
		endDateView = (TextView)this.findViewById(R.id.activity_filterdate_button5);
		
		// The deprecated Date getters count years from 1900 and months from 0, hence the +1900 and
		// +1 offsets.
		Date date = new Date();
		int y = date.getYear()+1900;
		int m = date.getMonth()+1;
		int d = date.getDate();
		String month = m<10?"0"+m:m+"";
		String day = d<10?"0"+d:d+"";
		String startDateText;
		
		// January wraps to December of the previous year; other months below 10 are zero-padded.
		// For example, month 3 day 5 of year Y gives start Y0201 and end Y0305, and month 12 gives
		// start Y1101.
		if(m == 1)
		{
			startDate = (y-1)+"1201";
			startDateText = (y-1)+"年12月01日";
		}
		else if(m-1<10)
		{
			startDate = y + "0"+(m-1)+"01";
			startDateText = y +"年0" + (m-1) + "月01日";
		}
		else
		{
			startDate = y + "" + (m-1) +"01" ;
			startDateText = y + "年" + (m-1) + "月01日";
		}
		endDate = y+month+day;
		
		String endDateText = y +"年"+month +"月"+day +"日";
		
		startDateView.setText(startDateText);
		endDateView.setText(endDateText);
		
		FilterDateClickListener onClickListener = new FilterDateClickListener(this);
		
		backButton.setOnClickListener(onClickListener);
		confirmButton.setOnClickListener(onClickListener);
		cancelButton.setOnClickListener(onClickListener);
		startDateView.setOnClickListener(onClickListener);
		endDateView.setOnClickListener(onClickListener);
		
	}
	
}
