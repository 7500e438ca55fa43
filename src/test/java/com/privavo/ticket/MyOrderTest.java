/*
 * Tests the My orders screen, which splits a user's orders into paid, unpaid and cancelled tabs.
 * orders() books three orders through the service for the account from BookingTest. The first is
 * then paid, the second left unpaid, and the third booked with a zero pay window so it ends up
 * cancelled. The screen is opened once loading is over. row makes a ListView build its rows before
 * one is read, and texts joins TextView contents with "|". Further cases are the date filter, an
 * account with an ampersand, the QR code screen, paying through the plug-in and the unpaid
 * countdown running out.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.privavo.ly.config.UserSession;
import com.unionpay.upomp.bypay.util.UPOMP;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyOrderTest extends ServiceTestBase {
	/**
	 * Order numbers filled in by orders() for the later assertions.
	 */
	String paid, unpaid, cancelled;

	String book(String bch, String ddzdm, int plusDays) throws Exception {
		String answer = call("event=genOrder&fcrq=" + day(plusDays, "yyyyMMdd") + "&bch=" + bch + "&sczdm=1001&ddzdm=" + ddzdm
				+ "&qps=2&tps=1&mps=0&gmbx=1&yhdm=wang");
		// Keeps only the digits of "ddh". If the reply has no such field, replaceAll finds no
		// match and the whole reply is returned unchanged.
		return answer.replaceAll(".*\"ddh\":\"(\\d+)\".*", "$1");
	}

	/** wang with a paid (NJ0700), an unpaid (CZ0650) and a cancelled order (SH0730), all riding today. */
	ActivityController<MyOrderActivity> orders() throws Exception {
		BookingTest.account(this);
		paid = book("NJ0700", "2001", 0);
		call("event=orderPay&ddh=" + paid + "&zffs=1&bxflag=1");
		unpaid = book("CZ0650", "2101", 0);
		// A zero pay window applies only to the third booking. Restoring 900 seconds gives later
		// bookings the 15-minute countdown that the unpaid tab shows.
		server.setPaySeconds(0);
		cancelled = book("SH0730", "2201", 0);
		server.setPaySeconds(900);
		ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class).setup();
		waitUntil(() -> screen.get().loadingLayout.getVisibility() == View.GONE);
		return screen;
	}

	static View row(ListView list, int i) {
		// populateItems makes the ListView create its child rows, which getChildAt needs.
		shadowOf(list).populateItems();
		return list.getChildAt(i);
	}

	static String texts(View row, int... ids) {
		String s = "";
		for (int id : ids) {
			// Each text gets a trailing bar, so three ids give "a|b|c|", the shape the patterns
			// below expect.
			s += ((TextView) row.findViewById(id)).getText() + "|";
		}
		return s;
	}

	@Test
	public void threeTabsShowThePaidUnpaidAndCancelledOrders() throws Exception {
		MyOrderActivity my = orders().get();
		my.tabPaid.performClick();
		assertEquals(View.VISIBLE, my.paidListView.getVisibility());
		assertEquals(1, my.paidListView.getCount());
		View row = row(my.paidListView, 0);
		String shown = texts(row, R.id.name, R.id.count, R.id.code, R.id.date, R.id.sum, R.id.getNo, R.id.getPassword,
				R.id.seatNo, R.id.gateNo, R.id.buy_safe);
		System.out.println("paid: " + shown);
		// Two full and one reduced ticket give "3". The pick-up number, pick-up password and gate
		// vary, so they are matched as 8, 6 and 1 digits.
		assertTrue(shown, shown.matches("溧阳汽车客运总站 -> 南京中央门站 \\(07:00\\)\\|票数:3张\\|订单号:" + paid + "\\|乘车日期:"
				+ day(0, "yyyy-MM-dd")
				+ "\\|总金额:￥118.5元\\|取票号:\\d{8}\\|取票密码:\\d{6}\\|座位号:06,07,08\\|门号:\\d\\|保险：已购\\|"));
		assertEquals(View.VISIBLE, row.findViewById(R.id.generateCode).getVisibility());

		my.tabUnpaid.performClick();
		assertEquals(View.VISIBLE, my.unpaidScroll.getVisibility());
		assertEquals(1, my.unpaidContainer.getChildCount());
		row = my.unpaidContainer.getChildAt(0);
		// Runs pending main-thread work so the countdown text is written before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		shown = texts(row, R.id.names, R.id.name, R.id.count, R.id.last_time);
		System.out.println("unpaid: " + shown);
		// "1[45]" accepts 14 or 15 minutes, because some seconds pass between booking and reading.
		assertTrue(shown, shown.matches("溧阳汽车客运总站 -> 常州客运总站 \\(06:50\\)\\|车次:CZ0650\\|票数:3张\\|剩余支付时间:1[45]分\\d\\d秒\\|"));
		assertEquals(View.VISIBLE, row.findViewById(R.id.pay).getVisibility());

		my.tabCancelled.performClick();
		assertEquals(View.VISIBLE, my.cancelledListView.getVisibility());
		assertEquals(1, my.cancelledListView.getCount());
		shown = texts(row(my.cancelledListView, 0), R.id.from_to_train_no, R.id.order_no, R.id.insurance);
		System.out.println("cancelled: " + shown);
		assertEquals("溧阳汽车客运总站 -> 上海长途客运总站 (SH0730)|订单号:" + cancelled + "|保险：已购|", shown);
	}

	static String firstOfLastMonth(String format) {
		Calendar c = Calendar.getInstance();
		// Steps back a month before setting the day, so any day of a month gives the first of the
		// month before.
		c.add(Calendar.MONTH, -1);
		c.set(Calendar.DAY_OF_MONTH, 1);
		return new SimpleDateFormat(format).format(c.getTime());
	}

	/** Picks a date in the picker that the view opens. */
	static void pick(View date, String yyyyMMdd) {
		date.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Picker months count from zero, so the "03" in a yyyyMMdd string is passed as 2.
		picker.updateDate(Integer.parseInt(yyyyMMdd.substring(0, 4)), Integer.parseInt(yyyyMMdd.substring(4, 6)) - 1,
				Integer.parseInt(yyyyMMdd.substring(6)));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the filter from the right control, sets it and hands its result back. */
	static void filter(MyOrderActivity my, String from, String to, boolean byRideDate) throws Exception {
		my.filterImage.performClick();
		// The filter is started for a result. The same intent, plus the result code and data that
		// FilterDateActivity set, are handed back to the order screen as the system would.
		Intent intent = shadowOf(my).getNextStartedActivityForResult().intent;
		FilterDateActivity f = Robolectric.buildActivity(FilterDateActivity.class, intent).setup().get();
		assertEquals(firstOfLastMonth("yyyy年MM月dd日"), f.startDateView.getText().toString());
		pick(f.startDateView, from);
		pick(f.endDateView, to);
		// The first radio button selects ride date and the second order date.
		f.dateTypeGroup.getChildAt(byRideDate ? 0 : 1).performClick();
		f.confirmButton.performClick();
		shadowOf(my).receiveResult(intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
		waitUntil(() -> my.loadingLayout.getVisibility() == View.GONE);
	}

	@Test
	public void filterQueriesByOrderOrRideDate() throws Exception {
		MyOrderActivity my = orders().get();
		String today = day(0, "yyyyMMdd"), tomorrow = day(1, "yyyyMMdd");
		assertEquals(" " + firstOfLastMonth("yyyyMMdd") + "-" + today + " ", text(my, R.id.date));
		// No order rides tomorrow, so the footer reports none. By order date today, each tab holds
		// one order.
		filter(my, tomorrow, tomorrow, true);
		assertEquals(View.VISIBLE, my.footerText.getVisibility());
		assertEquals("未查到任何订单", my.footerText.getText().toString());
		filter(my, today, today, false);
		assertEquals("1 1 1", my.paidListView.getCount() + " " + my.unpaidContainer.getChildCount() + " " + my.cancelledListView.getCount());
		assertEquals(View.GONE, my.footerText.getVisibility());

		filter(my, tomorrow, tomorrow, true);
		// After a filter, reload goes back to the default range, which finds all three orders
		// again.
		my.reloadImage.performClick();
		waitUntil(() -> my.loadingLayout.getVisibility() == View.GONE);
		assertEquals("1 1 1", my.paidListView.getCount() + " " + my.unpaidContainer.getChildCount() + " " + my.cancelledListView.getCount());
		assertEquals(View.GONE, my.footerText.getVisibility());
	}

	@Test
	public void accountWithAnAmpersandSeesItsOrders() throws Exception {
		// "A%26B" is "A&B" encoded. The screen must encode UserSession.userCode the same way to
		// find the order.
		call("event=register&yhdm=A%26B&yhkl=pw&sjh=13900139000&sfzh=110105194912310021&wt=q&da=a&xm=A");
		call("event=genOrder&fcrq=" + day(0, "yyyyMMdd") + "&bch=CZ0650&sczdm=1001&ddzdm=2101&qps=1&tps=0&mps=0&gmbx=0&yhdm=A%26B");
		UserSession.loggedIn = true;
		UserSession.userCode = "A&B";
		MyOrderActivity my = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
		waitUntil(() -> my.loadingLayout.getVisibility() == View.GONE);
		assertEquals(1, my.unpaidContainer.getChildCount());
	}

	@Test
	public void barcodeScreenShowsTheOrderAndItsQrCode() throws Exception {
		MyOrderActivity my = orders().get();
		row(my.paidListView, 0).findViewById(R.id.generateCode).performClick();
		BarCodeActivity code = Robolectric.buildActivity(BarCodeActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
		String shown = BookingTest.text(code, R.id.ticket_route) + "|" + BookingTest.text(code, R.id.seat) + "|"
				+ BookingTest.text(code, R.id.ticket_date) + "|" + BookingTest.text(code, R.id.number);
		System.out.println("barcode: " + shown);
		assertEquals("溧阳汽车客运总站 -> 南京中央门站|NJ0700　　座位号：06,07,08号|"
				+ day(0, "yyyy-MM-dd") + " 07:00|" + paid, shown);
		assertNotNull(((BitmapDrawable) ((ImageView) code.findViewById(R.id.barcode)).getDrawable()).getBitmap());
		code.findViewById(R.id.close).performClick();
		assertTrue(code.isFinishing());
	}

	@Test
	public void unpaidOrderIsPaidWithThePlugInsAnswers() throws Exception {
		ActivityController<MyOrderActivity> screen = orders();
		MyOrderActivity my = screen.get();
		View pay = my.unpaidContainer.getChildAt(0).findViewById(R.id.pay);
		// Before answerPaid, the plug-in's reply counts as unpaid. So the reason dialog appears
		// and the row stays.
		Intent plugin = PaymentTest.choose(screen, pay, 0);
		assertEquals("YOUR_UPOMP_PLUGIN_ACTION", plugin.getAction());
		assertTrue(plugin.getStringExtra("xml").contains("<merchantOrderId>" + unpaid + "</merchantOrderId>"));
		assertEquals("失败原因：支付未完成", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals(1, my.unpaidContainer.getChildCount());

		UPOMP.answerPaid();
		PaymentTest.choose(screen, pay, 0);
		// After a paid reply, the order must move from the unpaid container into the paid list.
		waitUntil(() -> my.paidListView.getCount() == 2);
		System.out.println("paid from the list: " + ShadowToast.getTextOfLatestToast());
		assertEquals(0, my.unpaidContainer.getChildCount());
		assertEquals(View.VISIBLE, my.paidListView.getVisibility());
		assertTrue(PaymentTest.order(this, unpaid).contains("\"zt\":\"正常(已支付)\""));
		// its row's countdown running out later leaves it out of the cancelled tab
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901));
		assertEquals(1, my.cancelledListView.getCount());
	}

	@Test
	public void unpaidOrderMovesToCancelledWhenItsTimeRunsOut() throws Exception {
		MyOrderActivity my = orders().get();
		// 901 seconds passes the 900-second window. The unpaid order leaves its container and
		// becomes item 1 of the cancelled list, after the order that was already cancelled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901));
		assertEquals(0, my.unpaidContainer.getChildCount());
		assertEquals(2, my.cancelledListView.getCount());
		assertEquals(unpaid, ((com.privavo.ly.bean.BarCodeTicket) my.cancelledListView.getItemAtPosition(1)).orderNo);
	}
}
