/*
 * Fills the weather screen from a JSON reply on the UI thread. It hides the progress dialog, reads
 * the "weatherinfo" object and copies its fields into the matching views. It then labels the later
 * days with dates worked out from the device clock. A missing weatherinfo, a parse error or a
 * message code other than 1 shows a short retry toast.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

final class WeatherHandler extends Handler {

	final WeatherActivity activity;

	WeatherHandler(WeatherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		WeatherActivity.hideProgress(this.activity);
		if (msg.what == 1) {
			String result = msg.obj.toString();
			try {
				JSONObject json = new JSONObject(result);
				// getJSONObject throws when weatherinfo is absent, but the fields below use
				// optString, so a single missing field just shows as empty text.
				JSONObject jo = json.getJSONObject("weatherinfo");
				this.activity.headerView.setText(jo.optString("city"));
				// The header date is the reply's date_y and week values joined by a space.
				this.activity.todayView.setText(jo.optString("date_y") + " " + jo.optString("week"));
				this.activity.weather1View.setText(jo.optString("weather1"));
				this.activity.weather2View.setText(jo.optString("weather2"));
				this.activity.weather3View.setText(jo.optString("weather3"));
				this.activity.weather4View.setText(jo.optString("weather4"));
				this.activity.weather5View.setText(jo.optString("weather5"));
				this.activity.weather6View.setText(jo.optString("weather6"));
				this.activity.temp1View.setText(jo.optString("temp1"));
				this.activity.temp2View.setText(jo.optString("temp2"));
				this.activity.temp3View.setText(jo.optString("temp3"));
				this.activity.temp4View.setText(jo.optString("temp4"));
				this.activity.temp5View.setText(jo.optString("temp5"));
				this.activity.temp6View.setText(jo.optString("temp6"));
				this.activity.windView.setText(jo.optString("wind1"));
				this.activity.indexView.setText(jo.optString("index_d"));
				// The day labels are built from the device's current date, not from any value in
				// the reply.
				SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
				Calendar calendar = Calendar.getInstance();
				// Each add moves one day on, so day2 is tomorrow and day6 is five days ahead;
				// Calendar carries over month and year ends.
				calendar.add(Calendar.DAY_OF_MONTH, 1);
				this.activity.day2DateView.setText(format.format(calendar.getTime()));
				calendar.add(Calendar.DAY_OF_MONTH, 1);
				this.activity.day3DateView.setText(format.format(calendar.getTime()));
				calendar.add(Calendar.DAY_OF_MONTH, 1);
				this.activity.day4DateView.setText(format.format(calendar.getTime()));
				calendar.add(Calendar.DAY_OF_MONTH, 1);
				this.activity.day5DateView.setText(format.format(calendar.getTime()));
				calendar.add(Calendar.DAY_OF_MONTH, 1);
				this.activity.day6DateView.setText(format.format(calendar.getTime()));
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(this.activity.context, "读取数据失败，请重试", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this.activity.context, "读取数据失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
}
