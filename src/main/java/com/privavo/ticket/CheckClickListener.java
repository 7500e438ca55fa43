/*
 * Routes clicks on the ticket-search screen. The destination view opens a city chooser and the
 * date view a date picker. The station view lists the departure city's stations in a dialog, and
 * the hint views log in or ask to log out. The search button requires a destination and a date,
 * works out which station codes to send, saves the route in the "station" preferences and opens
 * the result screen. The helper listeners write their choices into the activity's fields, which
 * this search then reads.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.privavo.ly.bean.City;

import java.util.ArrayList;
import java.util.Date;

final class CheckClickListener implements View.OnClickListener {

	final CheckActivity activity;

	CheckClickListener(CheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.destinationView) {
			// 选择到达城市
			Intent intent = new Intent(this.activity.context,
					ChooseCityActivity.class);
			intent.putExtra("from", activity.defaultFrom);
			// The chosen city is delivered to the activity's result callback under request code 0.
			activity.startActivityForResult(intent, 0);
		} else if (v == activity.stationView) {
			// 选择出发站点
			ArrayList<City> stationArray = activity.dbHelper
					.queryCities(activity.defaultFrom);
			// Names are copied in the same order as stationArray, so the index the dialog reports
			// also picks the matching City.
			int leng = stationArray.size();
			String[] stationNames = new String[leng];
			for (int i = 0; i < leng; i++) {
				stationNames[i] = stationArray.get(i).name;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(
					activity.context);
			builder.setTitle("请选择出发站点：");
			builder.setItems(stationNames, new CheckStationSelectListener(this,
					stationNames, stationArray));
			builder.create().show();
		} else if (v == activity.dateView) {
			// 选择出发日期
			Date date = new Date();
			// getYear() counts from 1900, so 1900 is added. getMonth() is already zero-based, as
			// the picker expects, and getDate() is the day of the month.
			DatePickerDialog dateDialog = new DatePickerDialog(
					activity.context, new CheckDateSetListener(this),
					date.getYear() + 1900, date.getMonth(), date.getDate());
			dateDialog.show();
		} else if (v == activity.guestHintView) {
			// 登录，未登录状态下
			Intent intent = new Intent(activity.context, LoginActivity.class);
			activity.startActivity(intent);
		} else if (v == activity.memberHintView) {
			// 注销，登录状态下
			AlertDialog.Builder builder = new AlertDialog.Builder(
					activity.context);
			builder.setTitle("提示：");
			builder.setMessage("确定要注销吗？");
			builder.setPositiveButton("确定", new LogoutConfirmListener(this));
			builder.setNegativeButton("取消", new DialogDismissListener(this));
			builder.create().show();
		} else if (v == activity.searchButton) {
			// 查询余票
			if (activity.destination == null) {
				// 请选择目的城市
				Toast.makeText(activity.context, "请选择目的城市",
						0).show();
			} else if (activity.dateString == null) {
				// 请选择出发日期
				Toast.makeText(activity.context, "请选择出发日期",
						0).show();
			} else {
				String stationCodes = null;
				// firstCity stays null until a station is picked in the dialog; in that case the
				// codes of every station of the departure city are sent instead.
				if (activity.firstCity == null) {
					// 没有选择具体的站点
					ArrayList<City> stationArray = activity.dbHelper
							.queryCities(activity.defaultFrom);
					int length = stationArray.size();
					StringBuffer codeBuffer = new StringBuffer();
					if (length > 0) {
						for (int i = 0; i < length; i++) {
							codeBuffer.append(stationArray.get(i).code).append(
									",");
						}
					}
					// Each code is followed by a comma, so stations with codes A and B give
					// "A,B,"; with no stations the string is empty.
					stationCodes = codeBuffer.toString();
				} else {
					// 添加了站点
					stationCodes = activity.firstCode;
				}
				// queryDate is static, so the chosen day is held at class level rather than on
				// this activity instance.
				CheckActivity.queryDate = activity.today;
				 Intent intent = new Intent(this.activity.context,
				 CheckResultActivity.class);
				// The route is committed before the result screen starts, so the last from/to pair
				// persists in the "station" preferences.
				SharedPreferences preferences = activity.getSharedPreferences(
						"station", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("from", activity.defaultFrom);
				editor.putString("to", activity.destination);
				editor.commit();
				intent.putExtra("date", activity.dateString);
				intent.putExtra("from", activity.defaultFrom);
				intent.putExtra("to", activity.destination);
				// sczdm carries either the single chosen station code or the comma-terminated list
				// built above.
				intent.putExtra("sczdm", stationCodes);
				activity.startActivity(intent);
			}
		}
	}
}
