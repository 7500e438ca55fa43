/*
 * Tests the login screen against the test service. submit only fills the fields of a fresh screen,
 * so each test decides when to press login. A successful login fills the static UserSession
 * fields. With auto-login ticked, the next LoginActivity restores the saved name and password, and
 * the LogoActivity start screen logs in by itself. Empty fields, a wrong password, ampersands in
 * the credentials and a non-JSON reply are covered as well.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import android.os.Message;

import com.privavo.ly.config.UserSession;

import java.net.URLEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServiceTestBase {
	/**
	 * ForgetPasswordTest reuses QUESTION to check what the recovery screens display.
	 */
	static final String ID = "11010519491231002X", QUESTION = "您母亲的姓名是？";

	/** Account li / pw (李四, 13800138000), registered directly on the service. */
	static void register(ServiceTestBase t) throws Exception {
		t.call("event=register&yhdm=li&yhkl=pw&sjh=13800138000&sfzh=" + ID + "&wt=" + QUESTION + "&da=王芳&xm=李四");
	}

	static LoginActivity submit(String name, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.usernameInput.setText(name);
		login.passwordInput.setText(password);
		return login;
	}

	@Test
	public void logsInRemembersAndLogsInAutomaticallyAtTheNextStart() throws Exception {
		register(this);
		LoginActivity login = submit("li", "pw");
		// Ticking auto-login must also tick remember-password, as the next line asserts.
		login.autoLoginBox.performClick();
		assertTrue(login.rememberPasswordBox.isChecked());
		login.loginButton.performClick();
		waitUntil(login::isFinishing);
		System.out.println("login: " + ShadowToast.getTextOfLatestToast());
		assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("li 李四 13800138000 " + ID, UserSession.userCode + " " + UserSession.userName + " "
				+ UserSession.phone + " " + UserSession.idNumber);

		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// A fresh screen shows the saved credentials, which proves they outlived the first
		// activity.
		assertEquals("li/pw", again.usernameInput.getText() + "/" + again.passwordInput.getText());
		assertTrue(again.rememberPasswordBox.isChecked());

		// Clears the session by hand, so only the start screen's automatic login can set it again.
		// The check-update layout becoming visible marks the end of that startup.
		UserSession.loggedIn = false;
		UserSession.userCode = UserSession.userName = "";
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		waitUntil(() -> logo.findViewById(R.id.chck_update_layout).getVisibility() == View.VISIBLE);
		assertTrue(UserSession.loggedIn);
		assertEquals("li 李四", UserSession.userCode + " " + UserSession.userName);
	}

	@Test
	public void refusesEmptyFieldsAndAWrongPassword() throws Exception {
		register(this);
		// Empty fields are rejected before any request, so their toasts can be read at once.
		submit("", "pw").loginButton.performClick();
		assertEquals("用户名不能为空！", ShadowToast.getTextOfLatestToast());
		submit("li", "").loginButton.performClick();
		assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());

		LoginActivity login = submit("li", "px");
		login.loginButton.performClick();
		waitUntil(() -> "登录失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
		assertFalse(UserSession.loggedIn);
		// a new name clears the typed password
		login.usernameInput.setText("lii");
		assertEquals("", login.passwordInput.getText().toString());
	}

	@Test
	public void logsInWithAmpersandsAfterTheScreenIsLeftAndReportsABadReply() throws Exception {
		// Both name and password contain characters that are special in a query string. Since they
		// are stored encoded, the screen must encode them as well for the login to match.
		call("event=register&yhdm=" + URLEncoder.encode("a&b") + "&yhkl=" + URLEncoder.encode("p&w=1") + "&xm=李四");
		ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
		controller.get().usernameInput.setText("a&b");
		controller.get().passwordInput.setText("p&w=1");
		controller.get().loginButton.performClick();
		// The screen is destroyed before the reply, yet the session must still be filled once the
		// reply arrives.
		controller.pause().stop().destroy();
		waitUntil(() -> UserSession.loggedIn);
		assertEquals("a&b", UserSession.userCode);

		LoginActivity login = submit("li", "pw");
		// A non-JSON body on what 1 must lead to the failure toast rather than a crash.
		login.handler.handleMessage(Message.obtain(login.handler, 1, "<html>502</html>"));
		assertEquals("登录失败，请重试！", ShadowToast.getTextOfLatestToast());
	}
}
