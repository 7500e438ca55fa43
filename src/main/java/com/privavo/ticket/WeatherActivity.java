/*
 * Shows the weather for a city the caller picks. onCreate binds the text views and reads a city
 * code from the "data" extra. It looks that code up in the "city" SharedPreferences to get a path,
 * then fetches ServerUrls.weather plus that path plus ".html" on an HttpFetchThread. The reply
 * goes to WeatherHandler, which holds this activity. A code with no stored path gets a toast and
 * no request. WeatherClickListener handles the back button.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.config.ServerUrls;

/**
 * 查询天气
 * 
 */
public class WeatherActivity extends Activity {
	// ************************************************
	// Components
	// ************************************************

	TextView backButton; // 返回
	TextView headerView; // 头部
	/**
	 * The view fields below are bound in onCreate to ids that differ from their names. For
	 * example, todayView gets R.id.city and weather1View gets R.id.date, so check the lookup there
	 * before relying on a name.
	 */
	TextView todayView;
	TextView weather1View;
	TextView temp1View;
	TextView windView;
	TextView indexView;
	TextView day2DateView;
	TextView weather2View;
	TextView temp2View;
	TextView day3DateView;
	TextView weather3View;
	TextView temp3View;
	TextView day4DateView;
	TextView weather4View;
	TextView temp4View;
	TextView day5DateView;
	TextView weather5View;
	TextView temp5View;
	TextView day6DateView;
	TextView weather6View;
	TextView temp6View;
	// ************************************************
	// Variables
	// ************************************************

	Context context;
	/**
	 * Created in onCreate and set to null in onDestroy; hideProgress checks for null so calls
	 * after destroy do nothing.
	 */
	ProgressDialog progressDialog;

	/**
	 * Built during field initialisation, before onCreate, and handed to the fetch thread so
	 * replies reach this activity.
	 */
	Handler handler = new WeatherHandler(this); // 消息处理器

	// 隐藏进度对话框
	static void hideProgress(WeatherActivity activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.hide();
		}
	}
	// ***************************************
	// Activity methods
	// ***************************************

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weather_main);
		// Init
		context = this;
		progressDialog = new ProgressDialog(context);
		backButton = (TextView) findViewById(R.id.back_button);
		headerView = (TextView) findViewById(R.id.header);
		todayView = (TextView) findViewById(R.id.city);
		weather1View = (TextView) findViewById(R.id.date);
		temp1View = (TextView) findViewById(R.id.weather);
		windView = (TextView) findViewById(R.id.temp);
		indexView = (TextView) findViewById(R.id.wind);
		day2DateView = (TextView) findViewById(R.id.humidity);
		weather2View = (TextView) findViewById(R.id.sunrise);
		temp2View = (TextView) findViewById(R.id.sunset);
		day3DateView = (TextView) findViewById(R.id.pm25);
		weather3View = (TextView) findViewById(R.id.wind_dir);
		temp3View = (TextView) findViewById(R.id.week);
		day4DateView = (TextView) findViewById(R.id.weather1);
		weather4View = (TextView) findViewById(R.id.weather2);
		temp4View = (TextView) findViewById(R.id.weather3);
		day5DateView = (TextView) findViewById(R.id.weather4);
		weather5View = (TextView) findViewById(R.id.weather5);
		temp5View = (TextView) findViewById(R.id.weather6);
		day6DateView = (TextView) findViewById(R.id.weather7);
		weather6View = (TextView) findViewById(R.id.icon);
		temp6View = (TextView) findViewById(R.id.suggestion);
		// 获取cityCode
		Intent intent = getIntent();
		// The code is used as a key into the "city" preferences, whose stored value is the path
		// segment of the weather URL.
		cityCode = intent.getStringExtra("data");
		// 请求数据
		SharedPreferences sp = context.getSharedPreferences("city",
				Activity.MODE_PRIVATE);
		String urlString = sp.getString(cityCode, "");
		// With no stored path, no progress dialog opens and no thread starts.
		if (urlString.equals("")) {
			Toast.makeText(context, "未查找到相关数据", Toast.LENGTH_SHORT).show();
		} else {
			progressDialog.setMessage("数据请求中，请稍候...");
			progressDialog.show();
			// A stored value "abc" requests ServerUrls.weather followed by "abc.html".
			HttpFetchThread fetchThread = new HttpFetchThread(
					ServerUrls.weather + urlString + ".html",
					handler, context);
			fetchThread.start();
		}
		// 返回
		WeatherClickListener clickListener = new WeatherClickListener(this);
		backButton.setOnClickListener(clickListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing and nulling the dialog means any later hideProgress call skips it.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Holds the city code read from the launching Intent in onCreate.
	 */
	private String cityCode;
}
