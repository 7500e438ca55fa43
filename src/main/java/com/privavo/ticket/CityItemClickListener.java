package com.privavo.ticket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Returns the tapped city to the calling screen as the activity result.
 */
final class CityItemClickListener
	implements AdapterView.OnItemClickListener
	{
	final ChooseCityActivity activity;

	CityItemClickListener(ChooseCityActivity activity)
	{
		this.activity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
	   // Reads the tapped row from the grid's own adapter (hot destinations or keyword results).
	   String city = (String)parent.getItemAtPosition(position);
	   Intent intent = new Intent(this.activity.context, CheckActivity.class);
	   intent.putExtra("data", city);
	   // The caller reads the city from the "data" extra.
	   this.activity.setResult(Activity.RESULT_OK, intent);
	   this.activity.finish();
	}
}
