/*
 * Tests paying a booked order. booked logs in, books tomorrow's NJ0700 through BookingTest and
 * opens PayActivity with the intent the booking screen started. choose clicks a pay button and
 * picks a method. For method 0 it waits for the plug-in to start, then runs the screen from pause
 * back to resume, so the screen reads the plug-in's reply as after a return. UPOMP.answerPaid
 * makes that reply report payment. The tests check the amount handed to the plug-in in cents, the
 * order state on the service, the countdown, and failed orderPay calls.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.unionpay.upomp.bypay.util.UPOMP;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PaymentTest extends ServiceTestBase {
	/** One adult on tomorrow's NJ0700 (insured, 45 + 2), booked and on the pay screen. */
	static ActivityController<PayActivity> booked(ServiceTestBase t) throws Exception {
		BookingTest.logIn(t);
		OrderTicketActivity order = BookingTest.book("南京", "NJ0700");
		BookingTest.submit(order);
		waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
		return Robolectric.buildActivity(PayActivity.class, shadowOf(order).getNextStartedActivity()).setup();
	}

	/** Chooses a pay method; for 银联 waits for the plug-in and comes back from it. */
	static Intent choose(ActivityController<? extends android.app.Activity> screen, View pay, int method) throws Exception {
		pay.performClick();
		AlertDialog methods = ShadowAlertDialog.getLatestAlertDialog();
		// The first item must be the plug-in method. Other methods return null at once, since
		// callers expect only a toast.
		assertEquals("银联支付", shadowOf(methods).getItems()[0]);
		shadowOf(methods).clickOnItem(method);
		if (method != 0) {
			return null;
		}
		waitUntil(() -> shadowOf(screen.get()).peekNextStartedActivity() != null);
		Intent plugin = shadowOf(screen.get()).getNextStartedActivity();
		screen.pause().stop().restart().start().resume();
		return plugin;
	}

	static String order(ServiceTestBase t, String ddh) throws Exception {
		String all = t.call("event=queryOrder&qsrq=" + day(0, "yyyyMMdd") + "&jsrq=" + day(0, "yyyyMMdd") + "&yhdm=wang&kinds=2");
		// Returns the text from that order's object onward. If the order is missing, indexOf gives
		// -1 and substring throws.
		return all.substring(all.indexOf("{\"ddh\":\"" + ddh));
	}

	@Test
	public void paidAnswerPaysTheOrderAndClosesTheBookingScreens() throws Exception {
		ActivityController<PayActivity> screen = booked(this);
		PayActivity pay = screen.get();
		// Choosing method 1 must only show a toast and start nothing.
		choose(screen, pay.submitButton, 1);
		assertEquals("对不起，支付宝支付暂时不可用，请选择银联支付", ShadowToast.getTextOfLatestToast());

		UPOMP.answerPaid();
		Intent plugin = choose(screen, pay.submitButton, 0);
		System.out.println("plug-in: " + plugin.getAction() + " " + plugin.getStringExtra("xml"));
		assertEquals("UPOMP_ACTION_PLACEHOLDER", plugin.getAction());
		// The amount goes out in cents: a 45 fare plus 2 insurance is 47, sent as 4700.
		assertTrue(plugin.getStringExtra("xml").contains("<merchantOrderId>" + pay.orderId + "</merchantOrderId><merchantOrderAmt>4700<"));
		waitUntil(pay::isFinishing);
		System.out.println("paid: " + ShadowToast.getTextOfLatestToast());
		assertEquals("订票成功！", ShadowToast.getTextOfLatestToast());
		// PayActivity keeps static references to the earlier booking screens and must finish both
		// after payment.
		assertTrue(PayActivity.orderTicketActivity.isFinishing());
		assertTrue(PayActivity.checkResultActivity.isFinishing());
		String paid = order(this, pay.orderId);
		System.out.println("service: " + paid);
		assertTrue(paid.contains("\"zt\":\"正常(已支付)\",\"zje\":\"47\",\"bf\":\"2\",\"gmbx\":\"是\""));
		// The insureSave reply must carry bxflag 1 and a bxdhs made of "BX" and the order id.
		assertTrue(call("event=insureSave&ddh=" + pay.orderId).contains("\"bxflag\":\"1\",\"bxdhs\":\"BX" + pay.orderId));
	}

	@Test
	public void unpaidAnswerShowsTheReasonAndTheCountdownEnds() throws Exception {
		ActivityController<PayActivity> screen = booked(this);
		PayActivity pay = screen.get();
		choose(screen, pay.submitButton, 0);
		AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("失败原因：支付未完成", shadowOf(reason).getMessage());
		assertTrue(order(this, pay.orderId).contains("\"zt\":\"正常(未支付)\""));

		// 901 seconds passes the 900-second window, so the screen shows the timeout text and hides
		// the pay button.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901));
		assertEquals("支付超时", pay.infoViewOne.getText().toString());
		assertEquals(View.GONE, pay.submitButton.getVisibility());
	}

	@Test
	public void totalsWithCentsArePaidToTheCentAndALeftScreenStopsCounting() throws Exception {
		server.setFee("0.2"); // 45 + 22.5 + 2 x 2 + 0.2 = 71.7, a float a little under it
		BookingTest.logIn(this);
		OrderTicketActivity order = BookingTest.book("南京", "NJ0700");
		// Item 1 of this spinner adds the 22.5 ticket counted in the sum above.
		BookingTest.select(order.findViewById(R.id.Spinner03), 1);
		BookingTest.submit(order);
		waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
		ActivityController<PayActivity> screen = Robolectric.buildActivity(PayActivity.class, shadowOf(order).getNextStartedActivity()).setup();
		PayActivity pay = screen.get();
		// 71.7 must become exactly 7170, although the float sits a little under it. Cutting off
		// the fraction would give 7169.
		assertTrue(choose(screen, pay.submitButton, 0).getStringExtra("xml").contains("<merchantOrderAmt>7170<"));
		// The pay screen is destroyed here. The last assertion checks that its countdown text was
		// not updated afterwards.
		screen.pause().stop().destroy();

		// the same total paid from My orders (rides today)
		call("event=genOrder&fcrq=" + day(0, "yyyyMMdd") + "&bch=NJ0700&sczdm=1001&ddzdm=2001&qps=1&tps=1&mps=0&gmbx=1&yhdm=wang");
		ActivityController<MyOrderActivity> orders = Robolectric.buildActivity(MyOrderActivity.class).setup();
		MyOrderActivity my = orders.get();
		waitUntil(() -> my.loadingLayout.getVisibility() == View.GONE);
		View row = my.unpaidContainer.getChildAt(0);
		assertTrue(choose(orders, row.findViewById(R.id.pay), 0).getStringExtra("xml").contains("<merchantOrderAmt>7170<"));
		// an orderPay answer that is no JSON is told
		my.orderPayHandler.obtainMessage(1, "服务器忙").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("付款失败，请稍候再试", ShadowToast.getTextOfLatestToast());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(901));
		assertTrue(pay.infoViewOne.getText().toString().startsWith("剩余支付时间"));
	}

	@Test
	public void failedOrderPayAfterThePlugInIsShown() throws Exception {
		ActivityController<PayActivity> screen = booked(this);
		PayActivity pay = screen.get();
		UPOMP.answerPaid();
		pay.submitButton.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
		server.stop(); // the service can't be reached when the plug-in returns
		// Returning from the plug-in triggers orderPay while the service is down. The failure
		// toast must show and the pay screen must stay open.
		screen.pause().stop().restart().start().resume();
		waitUntil(() -> "付款失败，请稍候再试".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!pay.isFinishing());
		// nor is an answer that reports failure taken in silence
		ShadowToast.reset();
		pay.orderPayHandler.obtainMessage(1, "{\"success\":\"false\",\"msg\":[],\"other\":\"订单已支付\"}").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("付款失败，请稍候再试", ShadowToast.getTextOfLatestToast());
	}
}
