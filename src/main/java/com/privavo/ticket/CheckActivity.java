/*
 * Search screen where the user picks a departure station, a destination and a date before looking
 * up tickets. The destination starts from the "to" value saved in the "station" preferences and is
 * replaced by the string an activity returns with RESULT_OK. The station view shows the first city
 * TicketDao returns for the fixed origin. onResume resets the date to today in the static
 * queryDate and re-applies the guest or member hint for the current login state.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privavo.ly.db.TicketDao;
import com.privavo.ly.bean.City;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;

public class CheckActivity extends Activity {
	TextView searchButton;
	TextView guestHintView;
	TextView memberHintView;
	TextView stationView;
	TextView dateView;
	TextView destinationView;

	Context context;
	TicketDao dbHelper;

	/**
	 * Name and code of the first city returned for defaultFrom, set once in onCreate.
	 */
	String firstCity;
	String firstCode;

	String defaultFrom = "溧阳";
	String destination;
	String dateString;

	Date today;
	/**
	 * Static, so other activities read it without an intent; each onResume overwrites it with
	 * today at local midnight.
	 */
	public static Date queryDate;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// requestCode is not checked, so any started activity that returns RESULT_OK with a
			// "data" string sets the destination.
			destination = data.getStringExtra("data");
			destinationView.setText(destination);
		}
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示：");
		builder.setMessage("确定要退出吗？");
		builder.setPositiveButton("确定", new CheckExitListener(this));
		builder.setNegativeButton("取消", new CheckDismissListener(this));
		builder.create().show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check);

		context = this;

		dbHelper = new TicketDao(context);

		destinationView = (TextView) findViewById(R.id.city);
		stationView = (TextView) findViewById(R.id.station_name);
		dateView = (TextView) findViewById(R.id.check_date);
		guestHintView = (TextView) findViewById(R.id.guest_hint);
		searchButton = (TextView) findViewById(R.id.search_btn);
		memberHintView = (TextView) findViewById(R.id.member_hint);

		if (UserSession.loggedIn) {
			if (guestHintView != null) {
				guestHintView.setVisibility(View.GONE);
			}
			if (memberHintView != null) {
				memberHintView.setVisibility(View.VISIBLE);
			}
		} else {
			if (guestHintView != null) {
				guestHintView.setVisibility(View.VISIBLE);
			}
			if (memberHintView != null) {
				memberHintView.setVisibility(View.GONE);
			}
		}

		SharedPreferences preferences = this.getSharedPreferences("station",
				MODE_PRIVATE);
		// "目的城市" is the placeholder default; when it comes back unchanged, destination stays null
		// instead of holding the placeholder text.
		String defaultDestination = preferences.getString("to", "目的城市");

		destinationView.setText(defaultDestination);

		if (!defaultDestination.equals("目的城市")) {
			destination = defaultDestination;
		}

		ArrayList<City> cities = dbHelper.queryCities(defaultFrom);
		int size = cities.size();
		String[] cityNames = new String[size];
		for (int i = 0; i < size; i++) {
			cityNames[i] = cities.get(i).name;
		}
		// Index 0 is read directly, so queryCities must return at least one city for defaultFrom.
		firstCity = cityNames[0];
		firstCode = cities.get(0).code;
		stationView.setText(firstCity);

		CheckClickListener listener = new CheckClickListener(this);
		destinationView.setOnClickListener(listener);
		stationView.setOnClickListener(listener);
		dateView.setOnClickListener(listener);
		guestHintView.setOnClickListener(listener);
		memberHintView.setOnClickListener(listener);
		searchButton.setOnClickListener(listener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Repeats the onCreate toggle so a login made on another screen shows when this one
		// returns.
		if (UserSession.loggedIn) {
			if (guestHintView != null) {
				guestHintView.setVisibility(View.GONE);
			}
			if (memberHintView != null) {
				memberHintView.setVisibility(View.VISIBLE);
			}
		} else {
			if (guestHintView != null) {
				guestHintView.setVisibility(View.VISIBLE);
			}
			if (memberHintView != null) {
				memberHintView.setVisibility(View.GONE);
			}
		}

		// getYear counts from 1900 and getMonth from 0, hence the offsets; they are undone when
		// the Date is rebuilt below.
		Date now = new Date();
		int year = now.getYear() + 1900;
		int month = now.getMonth() + 1;
		int date = now.getDate();

		// Rebuilding from year, month and day drops the time of day, so today is local midnight.
		today = new Date(year - 1900, month - 1, date);
		queryDate = today;
		
		String monthString = null;
		if (month < 10) {
			monthString = "0" + month;
		} else {
			monthString = month + "";
		}
		
		String dateString = null;
		if (date < 10) {
			dateString = "0" + date;
		} else {
			dateString = date + "";
		}

		// Month 3 and day 5 are padded to "03" and "05", so a year Y yields Y followed by "0305"
		// in yyyyMMdd form.
		this.dateString = year + monthString + dateString;
		dateView.setText(AppUtils.formatDateChinese(this.dateString));
	}
}
