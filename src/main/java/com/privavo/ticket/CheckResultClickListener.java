/*
 * One click handler for several views of CheckResultActivity, told apart by comparing the clicked
 * view with the activity's fields. Back closes the screen, and the weather view opens
 * WeatherActivity for toCity. The day buttons and the date picker change the static
 * CheckActivity.queryDate, which is shared with CheckActivity. The activity's query URL is then
 * rebuilt from that date and queryBuses runs again.
 */
package com.privavo.ticket;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import java.util.Date;

final class CheckResultClickListener
	implements View.OnClickListener
	{
	final CheckResultActivity activity;

	CheckResultClickListener(CheckResultActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(View view)
	{
	   if(view == this.activity.backView)
	   {
	      this.activity.finish();
	      return;
	   }
	   else if(view == this.activity.weatherView)
	   {
	      Intent intent = new Intent(this.activity.context, WeatherActivity.class);
	      intent.putExtra("data", this.activity.toCity);
	      this.activity.startActivity(intent);
	      return;
	   }
	   else
	   {
	      if(view == this.activity.previousDayLayout)
	      {
	         // One day is 24·60·60·1000 = 86,400,000 ms, subtracted from the current query time so
	         // the time of day stays the same.
	         CheckActivity.queryDate = new Date(CheckActivity.queryDate.getTime() - 24L * 60L * 60L * 1000L);
	         this.activity.queryUrl = this.activity.buildQueryUrl(CheckActivity.queryDate);
	         // The list is emptied before the new query so rows of the old date are not shown
	         // under the new one.
	         this.activity.adapter.clear();
	         this.activity.queryBuses();
	         return;
	      }
	      else if(view == this.activity.nextDayLayout)
	      {
	         CheckActivity.queryDate = new Date(CheckActivity.queryDate.getTime() + 24L * 60L * 60L * 1000L);
	         this.activity.queryUrl = this.activity.buildQueryUrl(CheckActivity.queryDate);
	         this.activity.adapter.clear();
	         this.activity.queryBuses();
	         return;
	      }
	      else
	      {
	         if(view == this.activity.pickDateLayout)
	         {
	            // Date.getYear() 从1900起算，日期选择框需要完整年份
	            DatePickerDialog dialog = new DatePickerDialog(this.activity.context, new DatePickerListener(this), CheckActivity.queryDate.getYear() + 1900, CheckActivity.queryDate.getMonth(), CheckActivity.queryDate.getDate());
	            dialog.show();
	            return;
	         }
	      }
	   }
	}
}
