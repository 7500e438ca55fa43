/*
 * Exercises the add-passenger screen. A valid submission is traced to the activity result, the
 * local passenger table and the service's account data, read by reflection. Each field check is
 * traced to its toast, and so are the service's refusal when nobody is logged in and a non-JSON
 * answer. The submit helper fills the three inputs without pressing the button.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.privavo.ly.bean.Passenger;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.db.TicketDao;
import com.privavo.ly.db.TicketDbHelper;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.TicketServer;

public class AddPassengerTest extends ServiceTestBase {
	static AddPassengerActivity submit(String name, String idNumber, String phone) {
		AddPassengerActivity add = Robolectric.buildActivity(AddPassengerActivity.class).setup().get();
		add.nameInput.setText(name);
		add.idNumberInput.setText(idNumber);
		add.phoneInput.setText(phone);
		return add;
	}

	@Test
	public void savesThePassengerKeepsTheDefaultAndReturnsIt() throws Exception {
		// The account code contains &, sent as %26. The screen must pass it whole as "l&i" for the
		// service to find the account.
		call("event=register&yhdm=l%26i&yhkl=pw");
		UserSession.loggedIn = true;
		UserSession.userCode = "l&i";
		AddPassengerActivity add = submit("王&五", "320481198506120044", "13900139000");
		// Marked as the default, the passenger is also kept locally and the result carries
		// save=true.
		add.isDefaultCheck.setChecked(true);
		add.addPassengerView.performClick();
		waitUntil(add::isFinishing);

		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
		Intent result = shadowOf(add).getResultIntent();
		Passenger p = (Passenger) result.getSerializableExtra("data");
		System.out.println("passenger: " + p.name + " " + p.idNumber + " " + p.phone + " " + p.ticketType);
		assertEquals("王&五 320481198506120044 13900139000 成人票", p.name + " " + p.idNumber + " " + p.phone + " " + p.ticketType);
		assertTrue(result.getBooleanExtra("save", false));
		// The local row is looked up by ID number and must hold the same name, & included, and
		// phone.
		Cursor kept = new TicketDbHelper(add, "ticket", TicketDao.version).getReadableDatabase()
				.rawQuery("select name, phone from passenger where id_number = ?", new String[] { p.idNumber });
		assertTrue(kept.moveToFirst());
		assertEquals("王&五 13900139000", kept.getString(0) + " " + kept.getString(1));
		kept.close();
		// the service kept the whole name under the whole account code
		Field field = TicketServer.class.getDeclaredField("accounts");
		field.setAccessible(true);
		Object account = ((Map<?, ?>) field.get(server)).get("l&i");
		field = account.getClass().getDeclaredField("passengers");
		field.setAccessible(true);
		assertEquals("王&五", ((String[]) ((Map<?, ?>) field.get(account)).get(p.idNumber))[3]);
	}

	@Test
	public void checksNameIdCardAndPhoneAndShowsTheServiceRefusal() throws Exception {
		submit("", "320481198506120044", "13900139000").addPassengerView.performClick();
		assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
		submit("王五", "", "13900139000").addPassengerView.performClick();
		assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
		// Ending in 5 fails the checksum: the weighted sum gives remainder 8, which expects 4.
		submit("王五", "320481198506120045", "13900139000").addPassengerView.performClick();
		assertEquals("请填写正确的身份证号！", ShadowToast.getTextOfLatestToast());
		submit("王五", "320481198506120044", "").addPassengerView.performClick();
		assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
		// Twelve digits is one too many for a phone number.
		submit("王五", "320481198506120044", "139001390001").addPassengerView.performClick();
		assertEquals("请填写正确的手机号！", ShadowToast.getTextOfLatestToast());

		// nobody logged in: the service's reason
		AddPassengerActivity add = submit("王五", "320481198506120044", "13900139000");
		add.addPassengerView.performClick();
		// With nobody logged in, the service refuses, and its reason is shown as the toast.
		waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		// The screen stays open after the refusal so the user can retry.
		assertFalse(add.isFinishing());
		// an answer that is no JSON
		add.handler.obtainMessage(1, "<html>502</html>").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		// A non-JSON answer shows the generic add-failure text.
		assertEquals("添加联系人失败，请重试。", ShadowToast.getTextOfLatestToast());
	}
}
