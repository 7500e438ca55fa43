package com.privavo.ticket;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
	@Test
	public void opensOnTheVersionCheck() {
		LogoActivity activity = Robolectric.buildActivity(LogoActivity.class).create().get();
		assertEquals("正在检测版本更新...", ((TextView) activity.findViewById(R.id.info_text)).getText().toString());
	}
}
