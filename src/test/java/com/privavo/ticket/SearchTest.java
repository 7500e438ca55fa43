/*
 * Covers the search screen: picking a station, choosing a destination in the city chooser by grid
 * or by typing, picking a date, and the search that opens the result screen. openChooser and
 * returnCity are also used by ResultsTest. returnCity needs a chooser that has already finished,
 * and it hands the chooser's result back to the search screen the way the system would. The tests
 * assert the screen's text after each step, and the first test ends by reading a result row.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends ServiceTestBase {
	/**
	 * Items are read from the adapter through the grid, so no layout is needed.
	 */
	static List<Object> items(GridView grid) {
		List<Object> list = new ArrayList<>();
		for (int i = 0; i < grid.getCount(); i++) list.add(grid.getItemAtPosition(i));
		return list;
	}

	/** Opens the city chooser the way the destination field does. */
	static ChooseCityActivity openChooser(CheckActivity check) {
		check.findViewById(R.id.city).performClick();
		Intent intent = shadowOf(check).getNextStartedActivity();
		return Robolectric.buildActivity(ChooseCityActivity.class, intent).setup().get();
	}

	/** Hands the chooser's result back to the search screen. */
	static void returnCity(CheckActivity check, ChooseCityActivity chooser) {
		assertTrue(chooser.isFinishing());
		// The chooser was built from the intent the search screen started, so its getIntent is the
		// request that Robolectric matches this result against.
		shadowOf(check).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(),
				shadowOf(chooser).getResultIntent());
	}

	@Test
	public void stationDestinationAndDateGiveTheCoaches() throws Exception {
		startApp();
		CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
		// The screen opens on the first station and today's date in the Chinese form.
		assertEquals("溧阳汽车客运总站", text(check, R.id.station_name));
		assertEquals(day(0, "yyyy年MM月dd日"), text(check, R.id.check_date));

		check.findViewById(R.id.station_name).performClick();
		AlertDialog stations = ShadowAlertDialog.getLatestAlertDialog();
		// The station dialog lists four stations, and item 2 is 天目湖站.
		assertEquals(4, shadowOf(stations).getItems().length);
		shadowOf(stations).clickOnItem(2);
		assertEquals("天目湖站", text(check, R.id.station_name));

		ChooseCityActivity chooser = openChooser(check);
		GridView grid = chooser.findViewById(R.id.city_grid);
		// Before any search, the grid shows six cities.
		assertEquals(List.of("南京", "常州", "上海", "苏州", "无锡", "杭州"), items(grid));
		((EditText) chooser.findViewById(R.id.city_search)).setText("上");
		chooser.findViewById(R.id.clear).performClick();
		// With the text set and clear clicked, the grid holds the one match followed by a 更多
		// entry.
		assertEquals(List.of("上海", "更多"), items(grid));
		// The grid's item views must exist before performItemClick can click position 0.
		shadowOf(grid).populateItems();
		shadowOf(grid).performItemClick(0);
		returnCity(check, chooser);
		assertEquals("上海", text(check, R.id.city));

		check.findViewById(R.id.check_date).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the date listener's posted update before the date label is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(day(1, "yyyy年MM月dd日"), text(check, R.id.check_date));

		check.findViewById(R.id.search_btn).performClick();
		Intent search = shadowOf(check).getNextStartedActivity();
		CheckResultActivity result = Robolectric.buildActivity(CheckResultActivity.class, search).setup().get();
		waitUntil(() -> !result.progressDialog.isShowing());
		// The route begins with 溧阳 although the station chosen was 天目湖站.
		assertEquals("溧阳 - 上海", text(result, R.id.route));
		assertEquals(day(1, "yyyy-MM-dd"), text(result, R.id.result_date));
		assertEquals("共1条", text(result, R.id.count));
		ListView list = result.findViewById(R.id.result_list);
		shadowOf(list).populateItems();
		View row = list.getChildAt(0);
		String shown = "";
		for (int id : new int[] { R.id.from, R.id.to, R.id.end, R.id.time, R.id.price, R.id.last_num })
			shown += ((TextView) row.findViewById(id)).getText() + " | ";
		System.out.println("results: " + text(result, R.id.route) + " " + text(result, R.id.result_date) + " "
				+ text(result, R.id.count) + ": " + shown);
		// One coach leaves the chosen station on the picked day. The row shows its stations, time,
		// price and remaining tickets with their labels.
		assertEquals("天目湖站 | 上海长途客运总站 | 上海长途客运总站 | 发车时间:08:00 | 票价：105元 | 剩余票数：49 | ", shown);
	}

	@Test
	public void aDestinationIsNeeded() throws Exception {
		startApp();
		CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
		// Searching without a destination only shows a toast and starts nothing.
		check.findViewById(R.id.search_btn).performClick();
		assertEquals("请选择目的城市", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(check).getNextStartedActivity());

		ChooseCityActivity chooser = openChooser(check);
		((EditText) chooser.findViewById(R.id.city)).setText("  ");
		chooser.findViewById(R.id.confirm).performClick();
		assertEquals("到达城市不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(false, chooser.isFinishing());

		((EditText) chooser.findViewById(R.id.city)).setText("溧水");
		chooser.findViewById(R.id.confirm).performClick();
		returnCity(check, chooser);
		assertEquals("溧水", text(check, R.id.city));
		check.findViewById(R.id.search_btn).performClick();
		// A typed city is passed to the search as the "to" extra.
		assertEquals("溧水", shadowOf(check).getNextStartedActivity().getStringExtra("to"));
	}
}
