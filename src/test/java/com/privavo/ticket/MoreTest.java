/*
 * Tests the More tab and the screens it opens: text pages loaded from the service, the exit item
 * that logs out, and the update check. The update check compares versions, downloads the package
 * and asks to install it. open clicks an item, checks which activity was started and builds that
 * activity from the same intent. offerUpdate clicks the update item and waits for the new-version
 * dialog. Every check of loaded text uses waitUntil, because replies are asynchronous. Further
 * cases are a stopped server, screens destroyed before their reply, and handlers sent a non-JSON
 * body.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import com.privavo.ly.config.UserSession;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.TicketServer;

public class MoreTest extends ServiceTestBase {
	/**
	 * The text each content screen shows when its request fails or its reply cannot be read.
	 */
	static final String RETRY = "请求发送失败，请重试！";
	/** An answer that is no JSON, such as a busy gateway's page. */
	static final String NO_JSON = "<html>503 Service Unavailable</html>";

	@Test
	public void moreItemsShowTheirTextsAndExitLogsOut() throws Exception {
		startApp();
		MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
		main.findViewById(R.id.activity_main_tab4).performClick();
		// More runs inside the tab host, so it is fetched from the host's LocalActivityManager
		// under the id "more".
		MoreActivity more = (MoreActivity) main.getLocalActivityManager().getActivity("more");
		assertEquals(" 软件版本：1.0", text(more, R.id.activity_more_textView1));

		AboutActivity about = open(more, R.id.activity_more_item1, AboutActivity.class);
		waitUntil(() -> text(about, R.id.label).startsWith("溧阳客运联网售票"));
		// Clearing the text first makes the next wait prove that the image click loaded it again.
		about.contentView.setText("");
		about.imageView.performClick(); // reloads
		waitUntil(() -> text(about, R.id.label).startsWith("溧阳客运联网售票"));
		OrderToKnowActivity notes = open(more, R.id.activity_more_item2, OrderToKnowActivity.class);
		waitUntil(() -> text(notes, R.id.title_text).startsWith("1. 网上订票") && notes.noticeImage.getDrawable() != null);
		HelpActivity help = open(more, R.id.activity_more_item4, HelpActivity.class);
		waitUntil(() -> text(help, R.id.info_text).startsWith("1. 在“查询”页") && help.guideImage.getDrawable() != null);
		assertEquals("用户指南", text(help, R.id.title));
		// Each handler gets what 1 with a non-JSON body and must switch its text to RETRY.
		for (Handler h : new Handler[] { about.handler, notes.handler, help.handler }) {
			h.obtainMessage(1, NO_JSON).sendToTarget();
		}
		waitUntil(() -> RETRY.equals(text(about, R.id.label)) && RETRY.equals(text(notes, R.id.title_text))
				&& RETRY.equals(text(help, R.id.info_text)));

		int[] items = { R.id.activity_more_item3, R.id.activity_more_item7, R.id.activity_more_item8,
				R.id.activity_more_item9, R.id.activity_more_item10, R.id.activity_more_item11 };
		String[] titles = { "车站介绍", "免票儿童乘车申报", "我要包车", "驾培报名", "客运快递", "车辆修理" };
		for (int i = 0; i < items.length; i++) {
			MoreTextActivity page = open(more, items[i], MoreTextActivity.class);
			// The expected text comes from the service with itemType "0" plus a number. Index 0
			// maps to 1 and the others to i + 2, so i = 1 asks for "03" and i = 5 for "07".
			String want = new JSONObject(call("event=getItemInfo&itemType=0" + (i == 0 ? 1 : i + 2)))
					.getJSONArray("msg").getJSONObject(0).getString("msgInfo");
			assertEquals(titles[i], text(page, R.id.title));
			waitUntil(() -> text(page, R.id.text).equals(want));
			System.out.println(titles[i] + ": " + want);
			page.handler.obtainMessage(1, NO_JSON).sendToTarget();
			waitUntil(() -> RETRY.equals(text(page, R.id.text)));
		}

		UserSession.loggedIn = true;
		more.findViewById(R.id.activity_more_item6).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗？", shadowOf(ask).getMessage());
		// The negative button must keep both the session and the screen. The positive button below
		// must clear loggedIn and finish More.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitUntil(() -> !ask.isShowing());
		assertTrue(UserSession.loggedIn && !more.isFinishing());
		more.findViewById(R.id.activity_more_item6).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> !UserSession.loggedIn && more.isFinishing());
	}

	@Test
	public void updateCheckSaysNoUpdateOrDownloadsAndAsksToInstall() throws Exception {
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		more.findViewById(R.id.activity_more_item5).performClick();
		waitUntil(() -> "暂时无更新".equals(ShadowToast.getTextOfLatestToast()));

		// The service now reports a version above the 1.0 the More screen shows, so the check
		// offers an update.
		TicketServer.setAppVersion("2.0");
		offerUpdate(more).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> shadowOf(more).peekNextStartedActivity() != null);
		Intent install = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The installer intent must point at a file whose bytes equal what the service serves, so
		// a partial or wrong download fails the test.
		try (InputStream served = new URL(server.base() + "/files/update.apk").openStream()) {
			assertArrayEquals(served.readAllBytes(), Files.readAllBytes(Paths.get(install.getData().getPath())));
		}
		assertFalse(more.progressDialog.isShowing());
	}

	@Test
	public void newerVersionsAreComparedPartByPart() throws Exception {
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		// With 1.9 installed, both offers must count as newer when compared part by part. For
		// 1.10, 10 beats 9 in the second part. For 1.9.1, the parts match and the extra part 1
		// makes it newer.
		shadowOf(more.getPackageManager()).getInternalMutablePackageInfo(more.getPackageName()).versionName = "1.9";
		for (String newer : new String[] { "1.10", "1.9.1" }) {
			TicketServer.setAppVersion(newer);
			offerUpdate(more).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			// Without the reset, the old dialog would already carry the new-version message, and
			// the next wait would pass at once.
			ShadowAlertDialog.reset();
		}
	}

	@Test
	public void screensClosedBeforeTheirAnswerDoNotCrash() throws Exception {
		ActivityController<HelpActivity> help;
		ActivityController<OrderToKnowActivity> notes;
		synchronized (server) { // the replacement answers under this lock: the answers come after both screens closed
			help = Robolectric.buildActivity(HelpActivity.class).setup();
			notes = Robolectric.buildActivity(OrderToKnowActivity.class).setup();
			help.pause().stop().destroy();
			notes.pause().stop().destroy();
		}
		// The late replies still write into the destroyed screens' views without an exception
		// reaching the test.
		waitUntil(() -> text(help.get(), R.id.info_text).startsWith("1. 在“查询”页")
				&& text(notes.get(), R.id.title_text).startsWith("1. 网上订票"));
	}

	@Test
	public void failedCallsAskToRetry() throws Exception {
		TicketServer.setAppVersion("2.0");
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		AlertDialog offer = offerUpdate(more);
		// Stopping the server after the offer makes only the download fail. A failure dialog must
		// appear and the progress dialog must close.
		server.stop();
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> "下载更新失败，请检查网络连接是否通畅！".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		assertFalse(more.progressDialog.isShowing());
		// With the server down, the update check reports no update rather than an error.
		more.findViewById(R.id.activity_more_item5).performClick();
		waitUntil(() -> "暂时无更新".equals(ShadowToast.getTextOfLatestToast()));

		// Every page opened while the server is down must end on RETRY.
		AboutActivity about = open(more, R.id.activity_more_item1, AboutActivity.class);
		OrderToKnowActivity notes = open(more, R.id.activity_more_item2, OrderToKnowActivity.class);
		MoreTextActivity page = open(more, R.id.activity_more_item3, MoreTextActivity.class);
		HelpActivity help = open(more, R.id.activity_more_item4, HelpActivity.class);
		waitUntil(() -> RETRY.equals(text(about, R.id.label)) && RETRY.equals(text(notes, R.id.title_text))
				&& RETRY.equals(text(page, R.id.text)) && RETRY.equals(text(help, R.id.info_text)));
	}

	/**
	 * Returns the new-version dialog so the caller can choose a button.
	 */
	private static AlertDialog offerUpdate(MoreActivity more) throws Exception {
		more.findViewById(R.id.activity_more_item5).performClick();
		waitUntil(() -> "检测到新版本，是否更新？".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Clicks a More item and opens the screen it starts, with the intent it starts. */
	private static <T extends Activity> T open(Activity more, int item, Class<T> screen) {
		more.findViewById(item).performClick();
		// getNextStartedActivity consumes the intent, so each open sees only the one its own click
		// started.
		Intent intent = shadowOf(more).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
