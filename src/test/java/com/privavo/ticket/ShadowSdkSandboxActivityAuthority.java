package com.privavo.ticket;

import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host set-up: on SDK 35 LocalActivityManager (MainGroupActivity's tabs) asks whether an intent is an
 * SDK sandbox activity, which Robolectric's package manager can't answer. None of the app's are.
 */
@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		// The answer is always false, so every tab intent is started as an ordinary activity.
		return false;
	}
}
