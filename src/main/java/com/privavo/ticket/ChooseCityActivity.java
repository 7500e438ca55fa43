/*
 * Lets the user pick a destination city from a grid. On creation, showCities fills the grid with
 * UserSession's hot cities. When the intent carries a "from" value with hot stations in TicketDao,
 * it replaces them with those station names. refreshCityList reloads the grid from a keyword
 * search and keeps the new adapter in cityAdapter, while item clicks and the back, confirm and
 * clear views go to listener classes that are given the activity.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.privavo.ly.db.TicketDao;
import com.privavo.ly.bean.HotStation;
import com.privavo.ly.config.UserSession;

import java.util.ArrayList;

public class ChooseCityActivity extends Activity {
	private LinearLayout historyLayout;
	private LinearLayout resultLayout;
	TextView backView;
	private TextView titleView;
	TextView clearView;
	TextView confirmView;
	EditText searchInput;
	EditText cityInput;
	GridView cityGrid;
	ScrollView scrollView;

	private String fromCity;

	TicketDao dbHelper;

	Context context;
	ArrayAdapter cityAdapter;

	private ProgressDialog progressDialog;

	/**
	 * Reused across calls: showCities clears it before refilling, and the adapter built from it
	 * holds this same list.
	 */
	ArrayList cityNames = new ArrayList();

	/**
	 * Null means no filter, in which case refreshCityList searches with an empty string.
	 */
	String keyword = null;

	Handler handler = new ChooseCityHandler(this);
	
	private void showCities() {
		Intent intent = this.getIntent();
		titleView.setText("选择目的城市");

		fromCity = intent.getStringExtra("from");
		historyLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);

		ArrayAdapter hotCityAdapter = new ArrayAdapter(context,
				R.layout.layout_gridview_item, R.id.route,
				UserSession.hotCities);
		// The hot-city adapter is a fallback; it stays only when there is no "from" value or no
		// hot stations for it.
		cityGrid.setAdapter(hotCityAdapter);

		if (fromCity != null) {
			ArrayList<HotStation> cities = dbHelper.getHotStations(fromCity);
			int size = cities.size();
			if (size > 0) {
				cityNames.clear();
				for (int i = 0; i < size; i++) {
					cityNames.add(cities.get(i).stationName);
				}
				ArrayAdapter adapter = new ArrayAdapter(context,
						R.layout.layout_gridview_item, R.id.route,
						cityNames);
				cityGrid.setAdapter(adapter);
			}
		}
	}

	// 按关键字重新载入城市列表，有结果时在末尾追加"更多"
	static void refreshCityList(ChooseCityActivity activity) {
		ArrayList list;
		if (activity.keyword == null) {
			list = activity.dbHelper.searchCities("");
		} else {
			list = activity.dbHelper.searchCities(activity.keyword);
		}
		// An empty search leaves the grid empty, with no lone extra entry.
		if (list.size() > 0) {
			list.add("更多");
		}
		activity.cityAdapter = new ArrayAdapter(activity.context,
				R.layout.layout_gridview_item, R.id.route, list);
		activity.cityGrid.setAdapter(activity.cityAdapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_city);

		context = this;
		dbHelper = new TicketDao(this);

		backView = (TextView) findViewById(R.id.back);		
		confirmView = (TextView) findViewById(R.id.confirm);
		titleView = (TextView) findViewById(R.id.page_title);

		clearView = (TextView) findViewById(R.id.clear);
		searchInput = (EditText) findViewById(R.id.city);
		cityInput = (EditText) findViewById(R.id.city_search);
		cityGrid = (GridView) findViewById(R.id.city_grid);
		scrollView = (ScrollView) findViewById(R.id.grid_scroller);

		progressDialog = new ProgressDialog(context);

		historyLayout = (LinearLayout) findViewById(R.id.history_label);
		resultLayout = (LinearLayout) findViewById(R.id.grid_layout);

		// 初始化时显示城市
		showCities();

		ChooseCityClickListener listener = new ChooseCityClickListener(this);
		backView.setOnClickListener(listener);
		confirmView.setOnClickListener(listener);
		clearView.setOnClickListener(listener);

		cityGrid.setOnItemClickListener(new CityItemClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
