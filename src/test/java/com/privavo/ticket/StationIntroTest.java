/*
 * Opens the station introduction with a City passed as the "data" extra, then checks the title and
 * the combined text the service reply fills in. An unreadable reply, and a refresh with the
 * service stopped, both end on MoreTest's retry text. The back view finishes the screen. The text
 * helper and the NO_JSON and RETRY constants come from MoreTest.
 */
package com.privavo.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.privavo.ly.bean.City;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StationIntroTest extends ServiceTestBase {
	@Test
	public void showsTheStationsIntroduction() throws Exception {
		City station = new City();
		station.code = "1001";
		station.name = "溧阳汽车客运总站";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecDetailActivity.class).putExtra("data", station);
		RecDetailActivity intro = Robolectric.buildActivity(RecDetailActivity.class, intent).setup().get();
		assertEquals("溧阳汽车客运总站", MoreTest.text(intro, R.id.titlename));
		// The title is set from the extra straight away, but the details arrive with the reply, so
		// they are awaited.
		waitUntil(() -> MoreTest.text(intro, R.id.sitename).startsWith("车站名称：溧阳汽车客运总站"));
		String shown = MoreTest.text(intro, R.id.sitename);
		System.out.println(shown);
		for (String part : new String[] { "车站地址：溧阳市燕山中路1号", "车站电话：0519-80000001", "公交路线：1路、3路、8路",
				"车站介绍：溧阳汽车客运总站是", "取票时间：05:30-19:00", "取票说明：凭取票号" })
			assertTrue(part, shown.contains(part));
		// The message goes through the main looper by sendToTarget, and waitUntil idles it before
		// the retry text is checked.
		intro.handler.obtainMessage(1, MoreTest.NO_JSON).sendToTarget();
		waitUntil(() -> MoreTest.RETRY.equals(MoreTest.text(intro, R.id.sitename)));

		server.stop(); // its refresh, when the service is gone
		intro.refreshImage.performClick();
		waitUntil(() -> MoreTest.RETRY.equals(MoreTest.text(intro, R.id.sitename)));
		intro.backView.performClick();
		assertTrue(intro.isFinishing());
	}
}
