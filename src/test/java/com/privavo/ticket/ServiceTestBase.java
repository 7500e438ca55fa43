package com.privavo.ticket;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privavo.ly.config.UserSession;
import com.privavo.ly.net.UrlReaderThread;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.TicketServer;

/** Runs each test against a fresh service replacement on the port the app's setting points at. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTestBase {
	protected TicketServer server;

	@Before
	public void startService() throws Exception {
		// The port comes from the stub.port system property and must match the one the app's
		// setting points at.
		server = TicketServer.start(Integer.getInteger("stub.port"));
		// With no version set, only tests that set one see the update offer.
		TicketServer.setAppVersion(null);
		// These statics carry over from earlier tests, so each test starts logged out with no
		// insurance.
		UserSession.loggedIn = false;
		UserSession.userCode = UserSession.userName = UserSession.phone = UserSession.idNumber = "";
		UserSession.insurance = null;
	}

	@After
	public void stopService() {
		server.stop();
	}

	/** Runs the main looper until the condition holds (the app's requests run on their own threads). */
	protected static void waitUntil(Callable<Boolean> condition) throws Exception {
		// The limit is fifteen seconds, polling every 20 ms. The looper is idled before each check
		// so replies posted from request threads get run.
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
		}
		fail("timed out");
	}

	/** Starts the app as its launcher does and waits until the start chain has loaded its data and shows the splash. */
	protected static LogoActivity startApp() throws Exception {
		final LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		// All three must hold: the splash is visible, both pictures are loaded and a station
		// version is stored.
		waitUntil(() -> logo.findViewById(R.id.chck_update_layout).getVisibility() == View.VISIBLE && logo.imageCount == 2
				&& !logo.getSharedPreferences("stationVersion", 0).getString("version", "").isEmpty());
		return logo;
	}

	/** Today plus plusDays, in the format. */
	protected static String day(int plusDays, String format) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, plusDays);
		return new SimpleDateFormat(format).format(c.getTime());
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** A direct call of the service, for a test's own set-up and checks. */
	protected String call(String query) throws Exception {
		// This calls the service directly, bypassing the app's screens.
		return UrlReaderThread.read(server.base() + TicketServer.SERVICE_PATH + "?" + query);
	}
}
