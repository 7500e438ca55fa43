/*
 * Drives the two-step password-recovery screens under Robolectric against the test service. The
 * first screen takes an account name and, after the service answers, finishes and starts the
 * second screen, which shows the security question and checks the typed answer. The stored
 * password then appears in a dialog. Each test registers an account through the service, clicks
 * the real buttons and polls with waitUntil, because replies arrive off the main thread. Empty
 * input, unknown names, wrong answers, names and answers holding ampersands and equals signs, and
 * a reply that is not in the expected format are all covered.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import java.net.URLEncoder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ForgetPasswordTest extends ServiceTestBase {
	@Test
	public void showsTheQuestionThenThePassword() throws Exception {
		LoginTest.register(this);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// This button starts the recovery screen, but Robolectric does not launch it. The started
		// intent is replayed into a new activity.
		login.findViewById(R.id.activity_login_button3).performClick();
		ForgetPasswordActivity ask = Robolectric
				.buildActivity(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
		ask.accountInput.setText("li");
		ask.submitButton.performClick();
		// The first screen finishes only after a successful lookup, so this wait also shows that
		// the name was found.
		waitUntil(ask::isFinishing);

		ForgetPasswordActivity2 answer = Robolectric
				.buildActivity(ForgetPasswordActivity2.class, shadowOf(ask).getNextStartedActivity()).setup().get();
		TextView question = answer.findViewById(R.id.activity_forgetpassword2_textView2);
		assertEquals(LoginTest.QUESTION, question.getText().toString());
		answer.answerInput.setText("王芳");
		answer.submitButton.performClick();
		// A progress dialog is shown while the answer is checked. Once the latest dialog is
		// anything else, the reply has been handled.
		waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("forgotten password: " + shadowOf(dialog).getMessage());
		assertEquals("请求发送成功，您的注册密码为\"pw\"，请仔细保管！", shadowOf(dialog).getMessage().toString());
		// Confirming the result dialog must close the second screen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(answer::isFinishing);
	}

	@Test
	public void refusesAnUnknownNameAndAWrongAnswer() throws Exception {
		LoginTest.register(this);
		ForgetPasswordActivity ask = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
		// An empty name is rejected locally with a toast, so the toast can be read without waiting
		// for the service.
		ask.submitButton.performClick();
		assertEquals("用户名不能为空！", ShadowToast.getTextOfLatestToast());
		ask.accountInput.setText("nobody");
		ask.submitButton.performClick();
		// The unknown-name toast comes from the service reply, hence the wait. The screen must
		// stay open so the user can try another name.
		waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ask.isFinishing());

		// Builds the second screen directly with the extras the first screen would pass, which
		// skips the lookup.
		Intent intent = new Intent().putExtra("question", LoginTest.QUESTION).putExtra("yhdm", "li");
		ForgetPasswordActivity2 answer = Robolectric.buildActivity(ForgetPasswordActivity2.class, intent).setup().get();
		answer.submitButton.performClick();
		assertEquals("密保问题答案不能为空！", ShadowToast.getTextOfLatestToast());
		answer.answerInput.setText("王");
		answer.submitButton.performClick();
		waitUntil(() -> "密保问题答案不正确".equals(ShadowToast.getTextOfLatestToast()));
		// After a wrong answer no result dialog replaces the progress dialog.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
	}

	@Test
	public void answersANameAndAnswerWithAmpersandsAfterTheScreenIsLeftAndReportsABadReply() throws Exception {
		// Encoding here makes the service store the literal "a&b" and "王&芳=1". The screens must
		// encode them the same way for the lookup and the answer check to match.
		call("event=register&yhdm=" + URLEncoder.encode("a&b") + "&yhkl=pw&wt=" + LoginTest.QUESTION + "&da="
				+ URLEncoder.encode("王&芳=1"));
		ActivityController<ForgetPasswordActivity> askController = Robolectric
				.buildActivity(ForgetPasswordActivity.class).setup();
		ForgetPasswordActivity ask = askController.get();
		ask.accountInput.setText("a&b");
		ask.submitButton.performClick();
		// Destroying the screen right after the click means the reply arrives after the activity
		// is gone. It must still finish and start the next screen.
		askController.pause().stop().destroy();
		waitUntil(ask::isFinishing);

		ActivityController<ForgetPasswordActivity2> controller = Robolectric
				.buildActivity(ForgetPasswordActivity2.class, shadowOf(ask).getNextStartedActivity()).setup();
		controller.get().answerInput.setText("王&芳=1");
		controller.get().submitButton.performClick();
		controller.pause().stop().destroy();
		waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		assertEquals("请求发送成功，您的注册密码为\"pw\"，请仔细保管！",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		ForgetPasswordActivity2 answer = Robolectric.buildActivity(ForgetPasswordActivity2.class).setup().get();
		// Each screen's handler gets a message with what 1 and an HTML body, like a failing
		// gateway's page. Each must show the busy toast.
		answer.handler.handleMessage(Message.obtain(answer.handler, 1, "<html>502</html>"));
		assertEquals("服务器忙，请稍后再试！", ShadowToast.getTextOfLatestToast());
		// Clears the recorded toasts so the next assertion cannot pass on the previous screen's
		// toast.
		ShadowToast.reset();
		ask = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
		ask.handler.handleMessage(Message.obtain(ask.handler, 1, "<html>502</html>"));
		assertEquals("服务器忙，请稍后再试！", ShadowToast.getTextOfLatestToast());
	}
}
