/*
 * Drives the account screens against the service through Robolectric. It covers profile editing
 * and password change end to end, values with &, = and #, local validation messages, non-JSON
 * answers, and logging out from the search tab. Success is checked on the screen, in UserSession
 * and on the service itself: a direct call with event=login shows the name, phone and password it
 * now holds. The confirm and mainScreen helpers are shared with other test classes.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.privavo.ly.bean.City;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.db.TicketDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends ServiceTestBase {
	/** Answers the latest dialog, whose message it returns, with its positive button. */
	static String confirm() {
		// The click queues work on the main looper. Idling runs it before the dialog's message is
		// read, so callers see the dialog's effects already applied.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(dialog).getMessage().toString();
	}

	/** The main screen, its search tab holding the departure station that the start saves. */
	static MainGroupActivity mainScreen() {
		City station = new City();
		station.city = "溧阳";
		station.code = "1001";
		station.name = "溧阳汽车客运总站";
		// The station is saved before the activity is built, so the search tab finds a departure
		// station when it starts.
		new TicketDao(RuntimeEnvironment.getApplication()).saveCities(new ArrayList<>(List.of(station)));
		return Robolectric.buildActivity(MainGroupActivity.class).setup().get();
	}

	@Test
	public void editsTheProfileAndChangesThePassword() throws Exception {
		LoginTest.register(this);
		LoginActivity login = LoginTest.submit("li", "pw");
		// With remember-password on, the login form is saved. That lets the later LoginActivity
		// show the changed password.
		login.rememberPasswordBox.setChecked(true);
		login.loginButton.performClick();
		waitUntil(login::isFinishing);

		MainGroupActivity main = mainScreen();
		main.manageTab.performClick();
		// The tab content is an activity hosted under the id "manage"; it is fetched from the
		// local activity manager rather than started.
		ContactManageActivity manage = (ContactManageActivity) main.getLocalActivityManager().getActivity("manage");
		GridView menu = manage.findViewById(R.id.menu);
		// Menu item 0 opens the profile editor; item 1 later opens the password change.
		menu.performItemClick(null, 0, 0);
		// The editor is built from the intent the menu started, so it receives whatever extras the
		// menu passed.
		EditActivity edit = Robolectric.buildActivity(EditActivity.class, shadowOf(manage).getNextStartedActivity())
				.setup().get();
		System.out.println("profile: " + edit.phoneInput.getText() + " " + edit.nameInput.getText());
		assertEquals("13800138000 李四", edit.phoneInput.getText() + " " + edit.nameInput.getText());
		edit.phoneInput.setText("13900139000");
		edit.nameInput.setText("李思");
		edit.saveView.performClick();
		waitUntil(edit::isFinishing);
		assertEquals("个人资料更新成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("13900139000 李思", UserSession.phone + " " + UserSession.userName);
		// The service answer for a fresh login carries the new xm and sjh, showing the change was
		// stored there and not only in the session.
		assertTrue(call("event=login&yhdm=li&yhkl=pw").contains("\"xm\":\"李思\",\"sjh\":\"13900139000\""));

		menu.performItemClick(null, 1, 1);
		ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class, shadowOf(manage).getNextStartedActivity())
				.setup().get();
		change.oldPasswordInput.setText("pw");
		change.newPasswordInput.setText("pw2");
		change.confirmPasswordInput.setText("pw2");
		change.submitView.performClick();
		waitUntil(change::isFinishing);
		assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
		// The old password no longer logs in.
		assertTrue(call("event=login&yhdm=li&yhkl=pw").contains("\"success\":\"false\""));
		// the remembered form now holds the new password, which logs in
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertEquals("pw2", again.passwordInput.getText().toString());
		again.loginButton.performClick();
		waitUntil(again::isFinishing);
	}

	@Test
	public void sendsAnAmpersandWholeAndChangesAPasswordNotRemembered() throws Exception {
		// The account code is registered with & encoded as %26. The edit must reach the service
		// under the whole code "l&i", and a name containing &, = and # must arrive unsplit.
		call("event=register&yhdm=l%26i&yhkl=pw&xm=x");
		UserSession.userCode = "l&i";
		EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
		edit.phoneInput.setText("13900139000");
		edit.nameInput.setText("A&B=C#D");
		edit.saveView.performClick();
		waitUntil(edit::isFinishing);
		assertTrue(call("event=login&yhdm=l%26i&yhkl=pw").contains("\"xm\":\"A&B=C#D\""));

		// logged in without 记住密码: nothing stored to compare, the service checks the old password
		ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
		change.oldPasswordInput.setText("pw");
		change.newPasswordInput.setText("pw2");
		change.confirmPasswordInput.setText("pw2");
		change.submitView.performClick();
		waitUntil(change::isFinishing);
		// The service accepts pw2, so the change took effect without a stored password.
		assertTrue(call("event=login&yhdm=l%26i&yhkl=pw2").contains("\"success\":\"true\""));
	}

	@Test
	public void refusesABadPhoneOrNameAndAWrongOrUnconfirmedPassword() {
		UserSession.userCode = "li";
		EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
		// A 10-digit phone is refused before any request is sent.
		edit.phoneInput.setText("1380013800");
		edit.nameInput.setText("李四");
		edit.saveView.performClick();
		assertEquals("请填写正确的手机号！", ShadowToast.getTextOfLatestToast());
		edit.phoneInput.setText("13800138000");
		edit.nameInput.setText("");
		edit.saveView.performClick();
		assertEquals("真是姓名不能为空！", ShadowToast.getTextOfLatestToast());

		ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
		// With a stored password, the screen compares the old password locally, so "px" is refused
		// without contacting the service.
		change.getSharedPreferences("login", 0).edit().putString("password", "pw").commit();
		change.oldPasswordInput.setText("px");
		change.newPasswordInput.setText("pw2");
		change.confirmPasswordInput.setText("pw2");
		change.submitView.performClick();
		assertEquals("原始密码不正确！", ShadowToast.getTextOfLatestToast());
		change.oldPasswordInput.setText("pw");
		// New and confirmation passwords differ: pw2 against pw3.
		change.confirmPasswordInput.setText("pw3");
		change.submitView.performClick();
		assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
		// an answer that is no JSON
		edit.handler.obtainMessage(1, "<html>502</html>").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("服务器忙，请稍候再试！", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		change.handler.obtainMessage(1, "<html>502</html>").sendToTarget();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("服务器忙，请稍候再试！", ShadowToast.getTextOfLatestToast());
		// Neither screen closes after a failed answer.
		assertFalse(edit.isFinishing() || change.isFinishing());
	}

	@Test
	public void logsOutFromTheSearchHint() {
		// The flag is set before the main screen is built, so the search tab starts with the
		// member hint visible.
		UserSession.loggedIn = true;
		MainGroupActivity main = mainScreen();
		CheckActivity check = (CheckActivity) main.getLocalActivityManager().getActivity("check");
		assertEquals(View.VISIBLE, check.memberHintView.getVisibility());
		check.memberHintView.performClick();
		// Confirming the dialog logs out: the flag clears and the hints swap.
		assertEquals("确定要注销吗？", confirm());
		assertFalse(UserSession.loggedIn);
		assertEquals(View.VISIBLE, check.guestHintView.getVisibility());
		assertEquals(View.GONE, check.memberHintView.getVisibility());
		main.orderTab.performClick();
		// Once logged out, the order tab sends the user to login.
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
