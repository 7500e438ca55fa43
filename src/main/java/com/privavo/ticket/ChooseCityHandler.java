/*
 * Turns the city search reply on ChooseCityActivity's handler into grid rows. For what == 1 with
 * success "true" and a non-empty msg array, each entry's dsmc name goes into a new ArrayAdapter.
 * That adapter is stored on the activity and set on cityGrid. Any other message, an empty array, a
 * success other than "true" or a JSON error returns silently and leaves the grid as it was.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ChooseCityHandler
	extends Handler
	{
	final ChooseCityActivity activity;

	ChooseCityHandler(ChooseCityActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void handleMessage(Message message)
	{
	   if(message.what == 1)
	   {
	      String response = message.obj.toString();

	      try
	      {
	         JSONObject result = new JSONObject(response);
	         if(result.getString("success").equals("true"))
	         {
	            JSONArray cities = result.getJSONArray("msg");
	            ArrayList cityNames;
	            int count = cities.length();
	            if(count > 0)
	            {
	               cityNames = new ArrayList();
	            }
	            else
	            {
	               return;
	            }

	            for(int index = 0; index < count; ++index)
	            {
	               cityNames.add(cities.getJSONObject(index).getString("dsmc"));
	            }

	            // Each name goes into the city TextView of a city_item row. The new adapter
	            // replaces any earlier one, so the grid shows only this reply.
	            this.activity.cityAdapter = new ArrayAdapter(this.activity.context, R.layout.city_item, R.id.city, cityNames);
	            this.activity.cityGrid.setAdapter(this.activity.cityAdapter);
	         }
	         else
	         {
	            return;
	         }
	      }
	      catch(JSONException e)
	      {
	         e.printStackTrace();
	         return;
	      }
	   }
	}
}
