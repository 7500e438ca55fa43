package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ForgetPasswordTest extends ServiceTestBase {
	@Test
	public void showsTheQuestionThenThePassword() throws Exception {
		LoginTest.register(this);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.activity_login_button3).performClick();
		ForgetPasswordActivity ask = Robolectric
				.buildActivity(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
		ask.accountInput.setText("li");
		ask.submitButton.performClick();
		waitUntil(ask::isFinishing);

		ForgetPasswordActivity2 answer = Robolectric
				.buildActivity(ForgetPasswordActivity2.class, shadowOf(ask).getNextStartedActivity()).setup().get();
		TextView question = answer.findViewById(R.id.activity_forgetpassword2_textView2);
		assertEquals(LoginTest.QUESTION, question.getText().toString());
		answer.passwordInput.setText("王芳");
		answer.submitButton.performClick();
		waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("forgotten password: " + shadowOf(dialog).getMessage());
		assertEquals("请求发送成功，您的注册密码为\"pw\"，请仔细保管！", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(answer::isFinishing);
	}

	@Test
	public void refusesAnUnknownNameAndAWrongAnswer() throws Exception {
		LoginTest.register(this);
		ForgetPasswordActivity ask = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
		ask.submitButton.performClick();
		assertEquals("用户名不能为空！", ShadowToast.getTextOfLatestToast());
		ask.accountInput.setText("nobody");
		ask.submitButton.performClick();
		waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ask.isFinishing());

		Intent intent = new Intent().putExtra("question", LoginTest.QUESTION).putExtra("yhdm", "li");
		ForgetPasswordActivity2 answer = Robolectric.buildActivity(ForgetPasswordActivity2.class, intent).setup().get();
		answer.submitButton.performClick();
		assertEquals("密保问题答案不能为空！", ShadowToast.getTextOfLatestToast());
		answer.passwordInput.setText("王");
		answer.submitButton.performClick();
		waitUntil(() -> "密保问题答案不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
	}
}
