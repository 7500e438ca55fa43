/*
 * Runs off the main thread to copy the bundled city.txt asset into the "city" preferences. Each
 * line's right-hand side becomes a key and its left-hand side the value. It then writes index 1
 * into the same preferences, whether or not the asset could be read.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class CityLoaderThread extends Thread {
	final LogoActivity logoActivity;
	CityLoaderThread(LogoActivity la) {
		logoActivity = la;
	}
	@Override
	public void run() {
		AssetManager assetManager = this.logoActivity.getAssets();
		InputStream inputStream = null;
		try {
			inputStream = assetManager.open("city.txt");
		} catch (IOException e) {
		}
		// If opening fails, the exception is swallowed and only the final index write below
		// happens.
		if (inputStream != null) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			try {
				boolean reading = true;
				// Reads in 1024-byte chunks until read returns -1, so the asset can be of any
				// length.
				while (reading) {
					int count = inputStream.read(buffer);
					if (count == -1) {
						reading = false;
					} else {
						bytes.write(buffer, 0, count);
					}
				}
				String str = bytes.toString();
				// Lines must end in CRLF; a file with only bare LF endings comes back as a single
				// element.
				String[] city = str.split("\r\n");
				Log.i("test", "count:" + city.length);
				SharedPreferences sharedPreferences = this.logoActivity
						.getSharedPreferences("city", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				int countCity = city.length;
				if (countCity > 0) {
					for (int i = 0; i < countCity; i++) {
						// Example: a line "A=B" is stored under key B with value A.
						String[] pair = city[i].split("=");
						editor.putString(pair[1], pair[0]);
					}
				}
				editor.commit();
				bytes.close();
				inputStream.close();
			} catch (IOException e) {
			}
		}
		// This flag is committed after the city entries, so it is set even when the asset was
		// missing or reading stopped early.
		SharedPreferences sharedPreferences = this.logoActivity
				.getSharedPreferences("city", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("index", 1);
		editor.commit();
	}
}
