/*
 * Books coach tickets through the real screens against the service. The path runs from the results
 * list, to OrderTicketActivity's counts, insurance and clause download, to the genOrder submission
 * and PayActivity's totals. The helpers set up the account and session, optionally run the start
 * chain to load insurance, book a named coach for tomorrow and confirm the child reminder. Other
 * tests cover booking without insurance data, malformed order answers, released static references
 * and each coach's ticket limits. Remaining seats are checked by querying queryBus directly.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.privavo.ly.bean.BusLine;
import com.privavo.ly.config.UserSession;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class BookingTest extends ServiceTestBase {
	/** Account wang (王五) on the service, logged in as LoginHandler leaves the session. */
	static void account(ServiceTestBase t) throws Exception {
		// The values registered with the service match the session fields set below, so the
		// screens and the service agree on the passenger.
		t.call("event=register&yhdm=wang&yhkl=pw&sjh=13900139000&sfzh=110105194912310021&wt=q&da=a&xm=王五");
		UserSession.loggedIn = true;
		UserSession.userCode = "wang";
		UserSession.userName = "王五";
		UserSession.phone = "13900139000";
		UserSession.idNumber = "110105194912310021";
		// Static screen references are cleared so that no screen from an earlier test is held or
		// acted on.
		PayActivity.mainGroupActivity = null;
		PayActivity.myOrderActivity = null;
	}

	/** Logged in, with the insurance that the start chain's queryBf gives. */
	static void logIn(ServiceTestBase t) throws Exception {
		account(t);
		// The start screen's chain fills UserSession.insurance. Waiting on it keeps the booking
		// from starting before the insurance data exists.
		Robolectric.buildActivity(LogoActivity.class).setup();
		waitUntil(() -> UserSession.insurance != null);
	}

	/** Tomorrow's coach bch from 溧阳汽车客运总站 to the city, booked from the results list as a user does. */
	static OrderTicketActivity book(String city, String bch) throws Exception {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, 1);
		// The query date and the date extra both point to tomorrow, so the list and the booking
		// screen use the same day.
		CheckActivity.queryDate = c.getTime();
		Intent search = new Intent(RuntimeEnvironment.getApplication(), CheckResultActivity.class).putExtra("date", day(1, "yyyyMMdd"))
				.putExtra("from", "溧阳").putExtra("to", city).putExtra("sczdm", "1001");
		CheckResultActivity result = Robolectric.buildActivity(CheckResultActivity.class, search).setup().get();
		// Results arrive on a background fetch, so the list is read only after the adapter has
		// rows.
		waitUntil(() -> result.adapter.getCount() > 0);
		ListView list = result.findViewById(R.id.result_list);
		// Populating the list creates the row views, which findViewById needs to reach each buy
		// button.
		shadowOf(list).populateItems();
		for (int i = 0; i < list.getChildCount(); i++) {
			if (((BusLine) list.getItemAtPosition(i)).trainNo.equals(bch)) {
				list.getChildAt(i).findViewById(R.id.buy).performClick();
			}
		}
		// The booking screen is built from the intent the buy click started, carrying the chosen
		// coach.
		return Robolectric.buildActivity(OrderTicketActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
	}

	/** Submits, confirming the free-child reminder. */
	static void submit(OrderTicketActivity order) {
		order.findViewById(R.id.TextView22).performClick();
		// Submitting with a free child, or in the insured setups, raises a reminder. Confirming it
		// and idling the looper lets the submission go on.
		AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("如果因携带儿童且没有申报，影响您的出行，我站概不负责！", shadowOf(reminder).getMessage());
		reminder.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		// Idling delivers the spinner's selection callback, so the booking screen's counts update
		// before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void countsAndInsuranceGoThroughGenOrderToThePayScreen() throws Exception {
		logIn(this);
		OrderTicketActivity order = book("南京", "NJ0700");
		String shown = text(order, R.id.TextView15) + " " + text(order, R.id.pj) + " " + text(order, R.id.TextView20) + " "
				+ text(order, R.id.time) + " 余" + text(order, R.id.TextView16) + " " + text(order, R.id.bf);
		System.out.println("booking: " + shown);
		assertEquals("NJ0700 45元 溧阳汽车客运总站 -> 南京中央门站 " + day(1, "yyyy-MM-dd")
				+ " 07:00 余40 购买保险，保费:2元/张", shown);
		// With insurance data loaded, the insurance box starts checked.
		assertTrue(((CheckBox) order.findViewById(R.id.CheckBox01)).isChecked());
		Spinner half = order.findViewById(R.id.Spinner03), free = order.findViewById(R.id.Spinner01);
		// Each spinner's count minus one is 2 here, one less than its entry count.
		assertEquals("2 2", half.getCount() - 1 + " " + (free.getCount() - 1));

		View detail = order.findViewById(R.id.LinearLayout05);
		// The toggle shows the insurance details and relabels itself "收起", and a second press
		// hides them.
		order.findViewById(R.id.TextView09).performClick();
		assertEquals("收起", text(order, R.id.TextView09));
		assertEquals(View.VISIBLE, detail.getVisibility());
		assertTrue(text(order, R.id.bxsm).startsWith("交通意外伤害保险保额:100000元\n个人意外伤害医疗保险保额:10000元"));
		order.findViewById(R.id.TextView09).performClick();
		assertEquals(View.GONE, detail.getVisibility());

		// The clause is downloaded to a file and opened as a PDF view intent. The file must be
		// non-empty.
		order.findViewById(R.id.download).performClick();
		waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
		Intent pdf = shadowOf(order).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " application/pdf", pdf.getAction() + " " + pdf.getType());
		java.io.File clause = new java.io.File(pdf.getData().getPath());
		long size = clause.length();
		assertTrue(size > 0);
		// a download broken off midway left part of the file: the next one fetches it whole
		java.nio.file.Files.write(clause.toPath(), "%PDF-1.4\n".getBytes());
		order.findViewById(R.id.download).performClick();
		waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
		// The damaged file is replaced at the same path and regains its full size.
		assertEquals(clause.getPath(), shadowOf(order).getNextStartedActivity().getData().getPath());
		assertEquals(size, clause.length());

		// Adult count goes from 1 to 2, then half tickets are set to 1.
		order.findViewById(R.id.TextView10).performClick();
		assertEquals("2", text(order, R.id.qcountSpinner));
		select(half, 1);
		submit(order);
		waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
		Intent pay = shadowOf(order).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		// 2 x 45 + 22.5, insured 3 x 2
		assertEquals("118.5 6.0 3", pay.getStringExtra("zje") + " " + pay.getFloatExtra("bf", 0) + " " + pay.getIntExtra("count", 0));
		// Three tickets were booked, so the seats left drop from 40 to 37.
		assertTrue(call("event=queryBus&fcrq=" + day(1, "yyyyMMdd") + "&sczdm=1001&ddzmc=南京").contains("\"yps\":\"37\",\"bch\":\"NJ0700\""));

		PayActivity screen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		shown = text(screen, R.id.ticket_count_view) + " " + text(screen, R.id.total_price_text) + " "
				+ text(screen, R.id.bzf) + " " + text(screen, R.id.txf_value) + " " + text(screen, R.id.info_view_one);
		System.out.println("pay: " + shown);
		// The fee shows as 0.0, and the remaining pay time is 14 or 15 minutes, depending on
		// elapsed time.
		assertTrue(shown, shown.matches("票数:3张 总价\\(￥\\):118.5元 总保险费:6.0元 手续费:0.0元 剩余支付时间:1[45]分\\d\\d秒"));
	}

	@Test
	public void bookingGoesOnWithoutInsuranceDataAndBadAnswersFail() throws Exception {
		account(this); // no start chain: the session has no insurance data
		OrderTicketActivity order = book("南京", "NJ0700");
		// Without session insurance data, the text says none is available and the box starts
		// unchecked.
		assertEquals("购买保险，保险：暂无。", text(order, R.id.bf));
		assertEquals(false, ((CheckBox) order.findViewById(R.id.CheckBox01)).isChecked());
		select(order.findViewById(R.id.Spinner01), 1); // with a free child, submitted without the reminder
		order.findViewById(R.id.TextView22).performClick();
		waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
		// One adult at 45. The free child adds nothing to the total.
		assertEquals("45", shadowOf(order).getNextStartedActivity().getStringExtra("zje"));

		OrderTicketActivity other = book("南京", "NJ0930");
		submit(other);
		waitUntil(() -> shadowOf(other).peekNextStartedActivity() != null);
		// A default NJ0930 booking with the reminder confirmed gives a total of 48.
		assertEquals("48", shadowOf(other).getNextStartedActivity().getStringExtra("zje"));
		// an answer without the order's fields or with a fee that is no number: the submission failed
		for (String answer : new String[] { "{\"success\":\"true\",\"msg\":[]}",
				"{\"success\":\"true\",\"msg\":[{\"ddh\":\"1\",\"bf\":\"\",\"sxf\":\"0\",\"sysj\":\"900\",\"zfsj\":\"\",\"zje\":\"48\"}]}" }) {
			ShadowToast.reset();
			// Each answer is posted straight to the submission handler; both must end in the
			// failure toast.
			other.queryHandler.obtainMessage(1, answer).sendToTarget();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("订单提交失败，请稍候再试。", ShadowToast.getTextOfLatestToast());
		}
		// No pay screen was started by either bad answer.
		assertEquals(null, shadowOf(other).getNextStartedActivity());

		// a closed booking screen is no longer held by the pay screen or the shared context
		org.robolectric.android.controller.ActivityController<OrderTicketActivity> closed = Robolectric
				.buildActivity(OrderTicketActivity.class, other.getIntent()).setup();
		// Driving the screen through to destroy must drop the static references to it.
		closed.pause().stop().destroy();
		assertEquals(null, PayActivity.orderTicketActivity);
		assertTrue(OrderTicketActivity.appContext != closed.get());
	}

	@Test
	public void countsStayWithinTheCoachLimits() throws Exception {
		logIn(this);
		// NJ0930: at most 3 tickets an order, 1 half ticket, no free-child places, no insurance, 2 seats left
		OrderTicketActivity order = book("南京", "NJ0930");
		// The rows for options this coach does not offer are hidden.
		assertEquals(View.GONE, order.findViewById(R.id.LinearLayout09).getVisibility());
		assertEquals(View.GONE, order.findViewById(R.id.LinearLayout03).getVisibility());

		// not below one adult: a child-only order can't be made
		order.findViewById(R.id.TextView08).performClick();
		assertEquals("已经是最少数量了", ShadowToast.getTextOfLatestToast());
		assertEquals("1", text(order, R.id.qcountSpinner));
		// From 1 adult, two clicks reach 3; the third is refused with the per-coach limit toast
		// and the count stays 3.
		for (int i = 0; i < 3; i++) {
			order.findViewById(R.id.TextView10).performClick();
		}
		assertEquals("本班车最多允许购票3张", ShadowToast.getTextOfLatestToast());
		assertEquals("3", text(order, R.id.qcountSpinner));

		// three adults pass the app's checks but not the coach's 2 seats left
		submit(order);
		// The failure arrives asynchronously, so the check waits for the progress dialog to close
		// before reading the toast.
		waitUntil(() -> !order.progressDialog.isShowing());
		assertEquals("订单提交失败，请稍候再试。", ShadowToast.getTextOfLatestToast());
		// The refused order took no seats: 2 remain.
		assertTrue(call("event=queryBus&fcrq=" + day(1, "yyyyMMdd") + "&sczdm=1001&ddzmc=南京").contains("\"yps\":\"2\",\"bch\":\"NJ0930\""));

		Spinner half = order.findViewById(R.id.Spinner03);
		// With a limit of 1 half ticket, the spinner has two entries.
		assertEquals(2, half.getCount());
		select(half, 1);
		submit(order);
		// 3 adults plus 1 half make 4. That exceeds the limit, which is refused on screen, and no
		// pay screen starts.
		assertEquals("一次只能购3张", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(order).getNextStartedActivity());
	}
}
