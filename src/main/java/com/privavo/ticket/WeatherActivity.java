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
	TextView cityNameView;
	TextView dateView;
	TextView weatherView;
	TextView tempView;
	TextView windView;
	TextView humidityView;
	TextView sunriseView;
	TextView sunsetView;
	TextView pm25View;
	TextView windDirView;
	TextView weekView;
	TextView forecastView1;
	TextView forecastView2;
	TextView forecastView3;
	TextView forecastView4;
	TextView forecastView5;
	TextView forecastView6;
	TextView forecastView7;
	TextView tipView;
	TextView suggestionView;
	// ************************************************
	// Variables
	// ************************************************

	Context context;
	ProgressDialog progressDialog;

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
		cityNameView = (TextView) findViewById(R.id.city);
		dateView = (TextView) findViewById(R.id.date);
		weatherView = (TextView) findViewById(R.id.weather);
		tempView = (TextView) findViewById(R.id.temp);
		windView = (TextView) findViewById(R.id.wind);
		humidityView = (TextView) findViewById(R.id.humidity);
		sunriseView = (TextView) findViewById(R.id.sunrise);
		sunsetView = (TextView) findViewById(R.id.sunset);
		pm25View = (TextView) findViewById(R.id.pm25);
		windDirView = (TextView) findViewById(R.id.wind_dir);
		weekView = (TextView) findViewById(R.id.week);
		forecastView1 = (TextView) findViewById(R.id.weather1);
		forecastView2 = (TextView) findViewById(R.id.weather2);
		forecastView3 = (TextView) findViewById(R.id.weather3);
		forecastView4 = (TextView) findViewById(R.id.weather4);
		forecastView5 = (TextView) findViewById(R.id.weather5);
		forecastView6 = (TextView) findViewById(R.id.weather6);
		forecastView7 = (TextView) findViewById(R.id.weather7);
		tipView = (TextView) findViewById(R.id.icon);
		suggestionView = (TextView) findViewById(R.id.suggestion);
		// 获取cityCode
		Intent intent = getIntent();
		cityCode = intent.getStringExtra("data");
		// 请求数据
		SharedPreferences sp = context.getSharedPreferences("city",
				Activity.MODE_PRIVATE);
		String urlString = sp.getString(cityCode, "");
		if (urlString.equals("")) {
			Toast.makeText(context, "未查找到相关数据", Toast.LENGTH_SHORT).show();
		} else {
			progressDialog.setMessage("数据请求中，请稍候...");
			progressDialog.show();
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
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private String cityCode;
}
