/*
 * Lists buses for a route and date. onCreate reads the from and to names, a date string and the
 * station code from the intent, builds a signed query URL from CheckActivity's static queryDate,
 * and starts an HttpFetchThread with the activity's handler while a progress dialog shows.
 * queryBuses sends whatever queryUrl currently holds, so querying another date means rebuilding
 * the URL first. onResume registers this instance in PayActivity's static field.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.privavo.ly.adapter.TicketListAdapter;
import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.util.Date;

public class CheckResultActivity extends Activity {
	private TextView routeView;
	private TextView dateView;
	LinearLayout previousDayLayout;
	LinearLayout nextDayLayout;
	LinearLayout pickDateLayout;
	ListView resultList;
	TextView weatherView;
	TextView emptyView;
	TextView backView;
	TextView countView;

	private String stationCode;
	TicketListAdapter adapter;
	ProgressDialog progressDialog;

	Context context;

	String queryUrl = "";

	private String queryDate;
	String toCity;
	private String fromCity;

	Handler handler = new CheckResultHandler(this);

	/**
	 * Formats the date as yyyyMMdd with zero-padded month and day, so month 7 and day 9 append
	 * "0709" after the year; the result also replaces the date view's text.
	 */
	final String buildQueryUrl(Date queryDate) {
		StringBuffer queryDateBuffer = new StringBuffer(20);
		queryDateBuffer.append(queryDate.getYear() + 1900);
		if ((queryDate.getMonth() + 1) < 10) {
			// append(0) uses the int overload and adds the digit 0, which supplies the leading
			// zero.
			queryDateBuffer.append(0).append(queryDate.getMonth() + 1);
		} else {
			queryDateBuffer.append(queryDate.getMonth() + 1);
		}
		if (queryDate.getDate() < 10) {
			queryDateBuffer.append(0).append(queryDate.getDate());
		} else {
			queryDateBuffer.append(queryDate.getDate());
		}
		String queryDateString = queryDateBuffer.toString();

		dateView.setText(AppUtils.formatDateDash(queryDateString));

		// The verify code is the MD5 of date, station code, destination name and a fixed suffix,
		// concatenated in that order; any change in order or fields produces a different hash.
		String verifyCodeString = queryDateString
				+ stationCode + toCity
				+ "VERIFY_SALT";
		String verifyCode = Md5Util.md5(verifyCodeString);

		StringBuilder builder = new StringBuilder(ServerUrls.service);
		builder.append("?event=queryBus");
		// The date, station code and destination sent here are the same values hashed into
		// verify_code.
		builder.append("&fcrq=").append(queryDateString); // 发车日期
		builder.append("&sczdm=").append(stationCode); // 始发站
		builder.append("&ddzmc=").append(toCity); // 目的站
		builder.append("&verify_code=").append(verifyCode);

		System.out.println(builder.toString());

		return builder.toString();
	}

	static void hideProgress(CheckResultActivity activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.hide();
		}
	}

	/**
	 * Sends the current queryUrl, which buildQueryUrl must have set first.
	 */
	public final void queryBuses() {
		progressDialog.setMessage("查询中，请稍候...");
		progressDialog.show();

		Log.i("test", queryUrl);
		new HttpFetchThread(queryUrl, handler, context).start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_result);

		context = this;
		progressDialog = new ProgressDialog(context);

		backView = (TextView) findViewById(R.id.back);
		routeView = (TextView) findViewById(R.id.route);
		dateView = (TextView) findViewById(R.id.result_date);
		countView = (TextView) findViewById(R.id.count);
		emptyView = (TextView) findViewById(R.id.empty);
		weatherView = (TextView) findViewById(R.id.refresh);
		previousDayLayout = (LinearLayout) findViewById(R.id.sort_time);
		nextDayLayout = (LinearLayout) findViewById(R.id.sort_price);
		pickDateLayout = (LinearLayout) findViewById(R.id.filter_code);
		resultList = (ListView) findViewById(R.id.result_list);
		adapter = new TicketListAdapter(this);
		resultList.setAdapter(adapter);

		Intent intent = this.getIntent();
		queryDate = intent.getStringExtra("date");
		fromCity = intent.getStringExtra("from");
		toCity = intent.getStringExtra("to");
		// Filled from the intent's date string first, then overwritten by buildQueryUrl with the
		// date taken from CheckActivity.queryDate.
		dateView.setText(AppUtils.formatDateDash(queryDate));
		routeView.setText(fromCity + " - " + toCity);

		// Must be read before buildQueryUrl, which puts stationCode into both the hash and the
		// URL.
		stationCode = intent.getStringExtra("sczdm");
		queryUrl = buildQueryUrl(CheckActivity.queryDate);
		queryBuses();

		CheckResultClickListener clickListener = new CheckResultClickListener(
				this);
		backView.setOnClickListener(clickListener);
		weatherView.setOnClickListener(clickListener);
		previousDayLayout.setOnClickListener(clickListener);
		nextDayLayout.setOnClickListener(clickListener);
		pickDateLayout.setOnClickListener(clickListener);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 把自己传递给订票结果页面
		PayActivity.checkResultActivity = this;
	}
}
