/*
 * Exercises the coach result screen. The search helper goes through the search screen and the city
 * chooser to build CheckResultActivity from the intent they start. The tests then step between
 * days, pick a date, open a coach's detail and the weather screen, and feed the handlers replies
 * they cannot read. start also waits for the city-code preferences that the weather lookup reads.
 * Every action that goes to the service ends by waiting until progressDialog hides, which is when
 * its reply has been applied.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ResultsTest extends ServiceTestBase {
	/** Starts the app and waits also for the city codes of assets/city.txt that the weather needs. */
	static void start() throws Exception {
		startApp();
		// Without this wait, a weather lookup could run before the codes are stored.
		waitUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("city", 0).getInt("index", 0) == 1);
	}

	/** Searches today's coaches from the first station to a typed city, as the search screen does. */
	static CheckResultActivity search(String city) throws Exception {
		// Nothing here starts the app, so callers run start first to have the station data in
		// place.
		CheckActivity check = Robolectric.buildActivity(CheckActivity.class).setup().get();
		ChooseCityActivity chooser = SearchTest.openChooser(check);
		((EditText) chooser.findViewById(R.id.city)).setText(city);
		chooser.findViewById(R.id.confirm).performClick();
		SearchTest.returnCity(check, chooser);
		check.findViewById(R.id.search_btn).performClick();
		Intent intent = shadowOf(check).getNextStartedActivity();
		CheckResultActivity result = Robolectric.buildActivity(CheckResultActivity.class, intent).setup().get();
		// The dialog, not the list, is polled, because it hides only once the reply has been
		// handled.
		waitUntil(() -> !result.progressDialog.isShowing());
		return result;
	}

	static void click(CheckResultActivity result, int id) throws Exception {
		result.findViewById(id).performClick();
		waitUntil(() -> !result.progressDialog.isShowing());
	}

	static View row(CheckResultActivity result, int i) {
		ListView list = result.findViewById(R.id.result_list);
		// Under Robolectric the ListView has no child rows until populateItems lays them out;
		// without it getChildAt returns null.
		shadowOf(list).populateItems();
		return list.getChildAt(i);
	}

	@Test
	public void daysDetailAndWeather() throws Exception {
		start();
		CheckResultActivity result = search("南京");
		// Results open on today's date, and the first search finds four coaches.
		assertEquals(day(0, "yyyy-MM-dd"), text(result, R.id.result_date));
		assertEquals("共4条", text(result, R.id.count));

		// As this test shows, sort_price moves the shown date one day forward and searches again.
		click(result, R.id.sort_price);
		assertEquals(day(1, "yyyy-MM-dd"), text(result, R.id.result_date));
		assertEquals("共4条", text(result, R.id.count));

		// filter_code opens a date picker preset to the date shown, which is tomorrow after the
		// step above.
		result.findViewById(R.id.filter_code).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertEquals(day(1, "yyyy-MM-dd"), String.format("%04d-%02d-%02d", picker.getDatePicker().getYear(),
				picker.getDatePicker().getMonth() + 1, picker.getDatePicker().getDayOfMonth()));
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, 3);
		picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling posts the positive button's work. The search it starts is then awaited on the
		// dialog.
		shadowOf(Looper.getMainLooper()).idle();
		waitUntil(() -> !result.progressDialog.isShowing());
		assertEquals(day(3, "yyyy-MM-dd"), text(result, R.id.result_date));
		assertEquals("共4条", text(result, R.id.count));

		row(result, 0).findViewById(R.id.detail).performClick();
		Intent intent = shadowOf(result).getNextStartedActivity();
		BusLineDetailActivity detail = Robolectric.buildActivity(BusLineDetailActivity.class, intent).setup().get();
		String shown = "";
		for (int id : new int[] { R.id.name, R.id.date, R.id.depart_time, R.id.from_station, R.id.to_station,
				R.id.depart_station, R.id.arrive_station, R.id.arrive_time, R.id.price, R.id.seat_count, R.id.stop_count }) {
			// Each of the eleven fields must be filled and must not contain "null", which catches
			// a reply field that is missing.
			assertFalse(text(detail, id).isEmpty() || text(detail, id).contains("null"));
			shown += text(detail, id) + " | ";
		}
		System.out.println("detail: " + shown);
		// The first row is NJ0700 on the picked day, three days ahead, from the home station to
		// 南京中央门站.
		assertEquals("NJ0700 | " + day(3, "yyyy-MM-dd") + " 07:00 | 0700 | 溧阳汽车客运总站 | 南京中央门站 | 溧阳汽车客运总站 | "
				+ "南京中央门站 | 0900 | 45元 | 45 | 5 | ", shown);

		// The refresh button opens the weather screen for the destination city.
		result.findViewById(R.id.refresh).performClick();
		intent = shadowOf(result).getNextStartedActivity();
		WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
		waitUntil(() -> !weather.progressDialog.isShowing());
		System.out.println("weather: " + text(weather, R.id.header) + " " + text(weather, R.id.city) + " "
				+ text(weather, R.id.date) + " " + text(weather, R.id.weather) + " " + text(weather, R.id.temp) + " / "
				+ text(weather, R.id.humidity) + " " + text(weather, R.id.sunrise) + " " + text(weather, R.id.sunset));
		assertEquals("南京", text(weather, R.id.header));
		// The date, weather and temp views hold today's conditions, temperature range and wind.
		// The humidity, sunrise and sunset views hold tomorrow's date, conditions and range, as
		// the next assertion shows.
		assertEquals("多云 25℃~16℃ 东南风3-4级", text(weather, R.id.date) + " " + text(weather, R.id.weather) + " "
				+ text(weather, R.id.temp));
		assertEquals(day(1, "yyyy年MM月dd日") + " 晴 27℃~17℃", text(weather, R.id.humidity) + " "
				+ text(weather, R.id.sunrise) + " " + text(weather, R.id.sunset));

		// answers the handlers can't read say so, and the old coaches go
		weather.handler.handleMessage(Message.obtain(null, 1, "{}"));
		assertEquals("读取数据失败，请重试", ShadowToast.getTextOfLatestToast());
		// This reply says success, but its coach has only a station code. It is answered with the
		// busy toast, the empty view replaces the list, and the count is cleared.
		result.handler.handleMessage(Message.obtain(null, 1, "{\"success\":\"true\",\"msg\":[{\"sczdm\":\"1001\"}]}"));
		assertEquals("服务器忙，请稍候再试！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, result.findViewById(R.id.empty).getVisibility());
		assertEquals(View.GONE, result.findViewById(R.id.result_list).getVisibility());
		assertEquals("", text(result, R.id.count));
	}

	@Test
	public void emptyDayUnbookableCoachAndCityWithoutWeatherCode() throws Exception {
		start();
		CheckResultActivity result = search("南京");
		// sort_time steps the date one day back.
		click(result, R.id.sort_time); // yesterday: nothing on sale
		assertEquals(day(-1, "yyyy-MM-dd"), text(result, R.id.result_date));
		assertEquals(View.VISIBLE, result.findViewById(R.id.empty).getVisibility());
		assertEquals(View.GONE, result.findViewById(R.id.result_list).getVisibility());
		assertEquals("", text(result, R.id.count));
		// One step forward returns to today, which again lists four coaches.
		click(result, R.id.sort_price);
		assertEquals(View.GONE, result.findViewById(R.id.empty).getVisibility());
		assertEquals("共4条", text(result, R.id.count));

		View unbookable = row(result, 2); // NJ1400
		// This coach has no buy button, and tapping its row only shows a toast.
		assertEquals(View.GONE, unbookable.findViewById(R.id.buy).getVisibility());
		unbookable.performClick();
		assertEquals("该车次不允许购票", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(result).getNextStartedActivity());
		// With nobody logged in, buying leads to the login screen instead of booking.
		row(result, 0).findViewById(R.id.buy).performClick(); // logged out
		assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

		CheckResultActivity lishui = search("溧水");
		assertEquals("共2条", text(lishui, R.id.count));
		lishui.findViewById(R.id.refresh).performClick();
		// The toast is already shown right after setup. For a city without a weather code, the
		// screen reports it without waiting for any request.
		Robolectric.buildActivity(WeatherActivity.class, shadowOf(lishui).getNextStartedActivity()).setup();
		assertEquals("未查找到相关数据", ShadowToast.getTextOfLatestToast());
	}
}
