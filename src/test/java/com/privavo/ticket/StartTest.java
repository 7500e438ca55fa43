package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.privavo.ly.cache.ImageLoader;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.db.TicketDao;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.TicketServer;

public class StartTest extends ServiceTestBase {
	@Test
	public void startLoadsTheDataAndLeadsThroughTheGuideToTheMainScreen() throws Exception {
		LogoActivity logo = startApp();
		assertEquals("2", UserSession.insurance.premium);
		TicketDao dao = new TicketDao(logo);
		assertEquals(4, dao.queryCities("溧阳").size());
		assertEquals(6, dao.getHotStations("溧阳").size());
		JSONArray pictures = new JSONObject(logo.getSharedPreferences("defaultImgs", 0).getString("defaultImgs", ""))
				.getJSONArray("msg");
		for (int i = 0; i < 2; i++) {
			assertNotNull(ImageLoader.getInstance().loadBitmap(pictures.getString(i)));
		}
		assertEquals("city.txt into preferences", "101190101", logo.getSharedPreferences("city", 0).getString("南京", ""));

		logo.findViewById(R.id.activity_logo_investigation).performClick();
		Intent guide = shadowOf(logo).getNextStartedActivity();
		ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, guide).setup().get();
		((ViewPager) pager.findViewById(R.id.viewpager)).setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainGroupActivity.class.getName(), shadowOf(pager).getNextStartedActivity().getComponent().getClassName());

		// a second start with unchanged versions skips the reloads
		UserSession.needRegionLoad = false;
		startApp();
		assertFalse(UserSession.needRegionLoad);
	}

	@Test
	public void startWithTheServiceDownShowsTheFailureDialog() throws Exception {
		server.stop();
		Robolectric.buildActivity(LogoActivity.class).setup();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("获取初始化数据失败，重新启动程序！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void newerVersionIsOfferedAndDownloaded() throws Exception {
		TicketServer.setAppVersion("2.0");
		final LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("检测到新版本，是否更新？", shadowOf(offer).getMessage());
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil(() -> shadowOf(logo).peekNextStartedActivity() != null);
		Intent install = shadowOf(logo).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void versionWithTwoDotsIsOffered() throws Exception {
		TicketServer.setAppVersion("1.0.1");
		Robolectric.buildActivity(LogoActivity.class).setup();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("检测到新版本，是否更新？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
