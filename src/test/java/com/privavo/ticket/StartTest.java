/*
 * Tests the start chain of LogoActivity. It checks the data it loads (insurance, cities, hot
 * stations, pictures and city codes), the guide pager that leads to MainGroupActivity, and the
 * failure dialog when the service is down or a reply is bad. It also checks that a cut image
 * download is not cached and that a newer app version is offered. Each test relies on
 * ServiceTestBase's fresh service and cleared UserSession, and TicketServer.setAppVersion chooses
 * the version the service advertises.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.privavo.ly.cache.DiskCacheDir;
import com.privavo.ly.cache.ImageLoader;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.db.TicketDao;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
		// The insurance premium is loaded into UserSession during start.
		assertEquals("2", UserSession.insurance.premium);
		TicketDao dao = new TicketDao(logo);
		// For 溧阳, the local database holds four cities and six hot stations after start.
		assertEquals(4, dao.queryCities("溧阳").size());
		assertEquals(6, dao.getHotStations("溧阳").size());
		JSONArray pictures = new JSONObject(logo.getSharedPreferences("defaultImgs", 0).getString("defaultImgs", ""))
				.getJSONArray("msg");
		for (int i = 0; i < 2; i++) {
			// Each of the two picture URLs saved in the defaultImgs preference loads through
			// ImageLoader.
			assertNotNull(ImageLoader.getInstance().loadBitmap(pictures.getString(i)));
		}
		assertEquals("city.txt into preferences", "101190101", logo.getSharedPreferences("city", 0).getString("南京", ""));

		logo.findViewById(R.id.activity_logo_investigation).performClick();
		Intent guide = shadowOf(logo).getNextStartedActivity();
		ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, guide).setup().get();
		ViewPager pages = (ViewPager) pager.findViewById(R.id.viewpager);
		// Paging away from the last page and back again must still open the main screen only once.
		// idleFor lets the delayed jump run.
		pages.setCurrentItem(1);
		pages.setCurrentItem(0);
		pages.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(MainGroupActivity.class.getName(), shadowOf(pager).getNextStartedActivity().getComponent().getClassName());
		assertNull("opened once", shadowOf(pager).getNextStartedActivity());

		// a third picture in the list; back before the jump stays out of the main screen
		SharedPreferences imgs = logo.getSharedPreferences("defaultImgs", 0);
		// The first URL is appended again as a third picture, but the pager built next still has
		// two pages.
		imgs.edit().putString("defaultImgs", new JSONObject(imgs.getString("defaultImgs", "")).put("msg",
				pictures.put(pictures.getString(0))).toString()).commit();
		pager = Robolectric.buildActivity(ViewPagerActivity.class, guide).setup().get();
		pages = (ViewPager) pager.findViewById(R.id.viewpager);
		assertEquals(2, pages.getAdapter().getCount());
		pages.setCurrentItem(1);
		// Going back on the last page before the delay passes means no screen is started.
		pager.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(pager).getNextStartedActivity());

		// a second start with unchanged versions skips the reloads
		UserSession.needRegionLoad = false;
		startApp();
		assertFalse(UserSession.needRegionLoad);
	}

	@Test
	public void startWithTheServiceDownShowsTheFailureDialog() throws Exception {
		// The service is stopped before launch, so no start request can be answered.
		server.stop();
		Robolectric.buildActivity(LogoActivity.class).setup();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("获取初始化数据失败，重新启动程序！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void badVersionAnswersEndOnTheSplashOrTheFailureDialog() throws Exception {
		LogoActivity logo = startApp();
		View splash = logo.findViewById(R.id.chck_update_layout);
		// The splash is hidden first, so the check below proves this handler shows it again. A
		// success "false" reply with an empty msg ends on the splash, while "{}" gives the failure
		// dialog from either handler.
		splash.setVisibility(View.GONE);
		logo.hotCityHandler.handleMessage(Message.obtain(null, 1, "{\"success\":\"false\",\"msg\":[],\"other\":\"\"}"));
		assertEquals(View.VISIBLE, splash.getVisibility());
		for (Handler h : new Handler[] { logo.hotCityHandler, logo.dataVersionHandler }) {
			// Resetting makes the latest dialog the one this handler raised.
			ShadowAlertDialog.reset();
			h.handleMessage(Message.obtain(null, 1, "{}"));
			assertEquals("获取初始化数据失败，重新启动程序！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		}
	}

	@Test
	public void cutImageDownloadIsNotKeptInTheCache() throws Exception {
		// A one-connection loopback server answers the image request with a header promising 5000
		// bytes, then sends only a few and closes.
		try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try (Socket s = cut.accept()) {
					// The request is read once before the reply is written, so the client has
					// finished sending.
					s.getInputStream().read(new byte[4096]);
					s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 5000\r\n\r\n\u0089PNG".getBytes("ISO-8859-1"));
				} catch (IOException e) {
				}
			}).start();
			String url = "http://127.0.0.1:" + cut.getLocalPort() + "/cut.png";
			boolean[] done = { false };
			// The handler runs on the main looper, and waitUntil idles that looper so the handler
			// sees the loader's message.
			ImageLoader.getInstance().loadAsync(url, new Handler(Looper.getMainLooper()) {
				public void handleMessage(Message m) {
					done[0] = true;
				}
			});
			waitUntil(() -> done[0]);
			// The short download must not be left in the disk cache.
			assertFalse(DiskCacheDir.fileFor(url).exists());
		}
	}

	@Test
	public void newerVersionIsOfferedAndDownloaded() throws Exception {
		// The service advertises 2.0. Accepting the offer starts a view intent for a package
		// archive.
		TicketServer.setAppVersion("2.0");
		final LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("检测到新版本，是否更新？", shadowOf(offer).getMessage());
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Peeking leaves the intent queued for the next line to take.
		waitUntil(() -> shadowOf(logo).peekNextStartedActivity() != null);
		Intent install = shadowOf(logo).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void versionWithTwoDotsIsOffered() throws Exception {
		// A version with two dots, 1.0.1, is also offered as newer.
		TicketServer.setAppVersion("1.0.1");
		Robolectric.buildActivity(LogoActivity.class).setup();
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("检测到新版本，是否更新？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
