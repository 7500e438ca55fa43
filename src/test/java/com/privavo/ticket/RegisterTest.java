/*
 * Drives the registration screen under Robolectric against the fresh test service from
 * ServiceTestBase. One test enters registration from the login screen, checks the session and the
 * service's stored account, then shows that a second registration with the same name is refused.
 * Another test walks the field checks in order. A third lets a request finish after its screen is
 * destroyed, then feeds the handler a reply it cannot read. The submit helper fills the seven
 * fields by position and returns the latest toast.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.widget.EditText;

import com.privavo.ly.config.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends ServiceTestBase {
	/** Fills name, password, confirmation, phone, ID card, real name and answer, submits, returns the toast. */
	static String submit(RegActivity reg, String... values) {
		// The values fill these fields by position, so at least seven must be passed or the loop
		// throws ArrayIndexOutOfBoundsException.
		EditText[] fields = { reg.loginNameEdit, reg.passwordEdit, reg.confirmPasswordEdit, reg.phoneEdit,
				reg.idNumberEdit, reg.nameEdit, reg.answerEdit };
		for (int i = 0; i < fields.length; i++) {
			fields[i].setText(values[i]);
		}
		reg.registerButton.performClick();
		// For checks that fail on the main thread, this is the validation message. When the click
		// sends a request, the reply's toast comes later, so those callers wait for it with
		// waitUntil instead of trusting this value.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void registersFromLoginLogsInAndRefusesTheSameNameAgain() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Registration is opened from the login screen's second button. The started intent is
		// reused so that RegActivity starts the way login starts it.
		login.findViewById(R.id.activity_login_button2).performClick();
		Intent intent = shadowOf(login).getNextStartedActivity();
		RegActivity reg = Robolectric.buildActivity(RegActivity.class, intent).setup().get();
		reg.questionView.performClick();
		// Item 1 of the question dialog is chosen, and the chosen question is sent with the
		// registration, as the findPwd2 check below shows.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("您母亲的姓名是？", reg.questionView.getText().toString());

		submit(reg, "wang", "pw", "pw", "13800138000", "320481199003071230", "王五", "赵六");
		// Registration finishes the screen only after the service answers. waitUntil keeps running
		// the main looper until then.
		waitUntil(reg::isFinishing);
		System.out.println("register: " + ShadowToast.getTextOfLatestToast());
		// A successful registration also finishes the login screen and leaves the user logged in.
		assertTrue(login.isFinishing());
		assertTrue(UserSession.loggedIn);
		assertEquals("wang 王五 13800138000 320481199003071230", UserSession.userCode + " " + UserSession.userName
				+ " " + UserSession.phone + " " + UserSession.idNumber);
		// Direct service calls confirm that the account and its question were stored, not just
		// accepted by the screen.
		assertTrue(call("event=login&yhdm=wang&yhkl=pw").contains("\"xm\":\"王五\""));
		assertTrue(call("event=findPwd2&yhdm=wang").contains("您母亲的姓名是？"));

		RegActivity again = Robolectric.buildActivity(RegActivity.class).setup().get();
		submit(again, "wang", "pw2", "pw2", "13800138000", "320481199003071230", "王五", "赵六");
		// The refusal arrives from the service, so its toast is awaited. The screen must stay
		// open.
		waitUntil(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(again.isFinishing());
	}

	@Test
	public void checksEachFieldPhoneIdCardAndMatchingPasswords() {
		RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
		// Each call fills fields only up to the one that should fail, so the messages fix the
		// order of the checks: name, confirmation, match, phone empty, phone form, ID empty, ID
		// form, real name, answer.
		assertEquals("用户名不能为空！", submit(reg, "", "", "", "", "", "", ""));
		assertEquals("确认密码不能为空！", submit(reg, "wang", "pw", "", "", "", "", ""));
		assertEquals("两次密码不一致！", submit(reg, "wang", "pw", "pv", "", "", "", ""));
		assertEquals("手机号不能为空！", submit(reg, "wang", "pw", "pw", "", "", "", ""));
		// This number has eleven digits and the next has ten; both are rejected, so the check
		// covers more than the length.
		assertEquals("请填写正确的手机号！", submit(reg, "wang", "pw", "pw", "12800138000", "", "", ""));
		assertEquals("请填写正确的手机号！", submit(reg, "wang", "pw", "pw", "1380013800", "", "", ""));
		assertEquals("身份证号不能为空！", submit(reg, "wang", "pw", "pw", "13800138000", "", "", ""));
		// a wrong check digit, then a good one ending in x, and a 15-digit number
		assertEquals("请填写正确的身份证号！", submit(reg, "wang", "pw", "pw", "13800138000", "320481199003071231", "", ""));
		// This phone number and the lowercase x ID pass, since the failure moves on to the real
		// name.
		assertEquals("真是姓名不能为空！", submit(reg, "wang", "pw", "pw", "19900138000", "11010519491231002x", "", ""));
		assertEquals("请输入密保问题答案！", submit(reg, "wang", "pw", "pw", "13800138000", "320481900307123", "王五", ""));
	}

	@Test
	public void registersAfterTheScreenIsLeftAndReportsABadReply() throws Exception {
		ActivityController<RegActivity> controller = Robolectric.buildActivity(RegActivity.class).setup();
		// The screen is destroyed right after the submit. The success toast still appears, so the
		// reply is handled even after the activity is gone.
		submit(controller.get(), "wang", "pw", "pw", "13800138000", "320481199003071230", "王五", "赵六");
		controller.pause().stop().destroy();
		waitUntil(() -> "注册成功！".equals(ShadowToast.getTextOfLatestToast()));

		RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
		// A what-1 message carrying HTML instead of JSON produces the busy toast.
		reg.handler.handleMessage(Message.obtain(reg.handler, 1, "<html>502</html>"));
		assertEquals("服务器忙，请稍候！", ShadowToast.getTextOfLatestToast());
	}
}
