/*
 * One click handler for ChooseCityActivity's back, confirm and clearView views, matched by
 * identity. Back hides the scroll view if it is showing and otherwise closes the screen. Confirm
 * returns the trimmed text of searchInput to the caller as the "data" extra with RESULT_OK, and
 * refuses an empty entry. clearView runs a keyword search on the trimmed text of cityInput through
 * refreshCityList.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class ChooseCityClickListener
	implements View.OnClickListener
	{
	final ChooseCityActivity activity;

	ChooseCityClickListener(ChooseCityActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(View view)
	{
	   if(view == this.activity.backView)
	   {
	      // Back first hides an open scroll view and only closes the screen
	      // when nothing is showing.
	      if(this.activity.scrollView.getVisibility() == View.VISIBLE)
	      {
	         this.activity.scrollView.setVisibility(View.GONE);
	         return;
	      }
	      else
	      {
	         this.activity.finish();
	         return;
	      }
	   }
	   else
	   {
	      if(view == this.activity.confirmView)
	      {
	         // Trimming first means input made only of spaces counts as empty and gets the toast.
	         String city = this.activity.searchInput.getText().toString().trim();
	         if(city.equals(""))
	         {
	            Toast.makeText(this.activity.context, "到达城市不能为空", Toast.LENGTH_SHORT).show();
	            return;
	         }
	         else
	         {
	            Intent intent = new Intent(this.activity.context, CheckActivity.class);
	            // The result carries the city under "data", the same key that
	            // CityItemClickListener uses for a grid tap.
	            intent.putExtra("data", city);
	            this.activity.setResult(Activity.RESULT_OK, intent);
	            this.activity.finish();
	            return;
	         }
	      }
	      else
	      {
	         if(view == this.activity.clearView)
	         {
	            String keyword = this.activity.cityInput.getText().toString().trim();
	            if(keyword.equals(""))
	            {
	               Toast.makeText(this.activity.context, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
	               return;
	            }
	            else
	            {
	               // The trimmed keyword is stored on the activity before refreshCityList runs, because
	               // the search reads it from there.
	               this.activity.keyword = keyword;
	               ChooseCityActivity.refreshCityList(this.activity);
	               return;
	            }
	         }
	      }
	   }
	}
}
