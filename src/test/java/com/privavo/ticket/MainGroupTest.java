/*
 * Checks the tab host. The first tab puts the search screen into the content layout. The order and
 * account tabs start LoginActivity while logged out and show their own screens once
 * UserSession.loggedIn is set. Back asks for exit confirmation. Each check looks inside the
 * content layout's first child for a view that only that tab's screen has.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import com.privavo.ly.config.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainGroupTest extends ServiceTestBase {
	@Test
	public void tabsHostTheirScreensAndAskForLoginWhenLoggedOut() throws Exception {
		startApp();
		MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
		LinearLayout content = (LinearLayout) main.findViewById(R.id.activity_main_content);
		assertNotNull("check tab's screen inside", content.getChildAt(0).findViewById(R.id.search_btn));

		main.findViewById(R.id.activity_main_tab2).performClick();
		// While logged out, these tabs start the login screen instead of swapping the content.
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.activity_main_tab3).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// Marks the session as logged in without going through the login screen, so the tabs now
		// show their own screens.
		UserSession.loggedIn = true;
		main.findViewById(R.id.activity_main_tab2).performClick();
		assertNotNull("order tab's screen", content.getChildAt(0).findViewById(R.id.ImageView02));
		main.findViewById(R.id.activity_main_tab3).performClick();
		assertNotNull("account tab's screen", content.getChildAt(0).findViewById(R.id.menu));
		main.findViewById(R.id.activity_main_tab4).performClick();
		assertNotNull("more tab's screen", content.getChildAt(0).findViewById(R.id.activity_more_item1));

		// Back on the host must ask for confirmation instead of closing at once.
		main.onBackPressed();
		assertEquals("确定要退出吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
