/*
 * Downloads an APK from a given URL into temp.apk on external storage in the background, showing
 * progress in the LogoActivity's dialog. onPreExecute opens the dialog, and downloadApk then
 * streams the body while publishing whole percentages. onPostExecute either hands the file to
 * AppUtils.installApk and finishes the activity, or hides the dialog and shows an error dialog
 * whose button also finishes it. A null file is the only failure signal, covering no network, an
 * unknown length and any exception.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Environment;

import com.privavo.ly.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;

final class ApkDownloadTask extends AsyncTask<Object, Object, Object> {
	private String url;
	final LogoActivity activity;

	public ApkDownloadTask(LogoActivity activity, String url) {
		super();
		this.activity = activity;
		this.url = url;
	}

	private File downloadApk() {
		File file = null;

		// Either check passing is enough; if both fail, the method returns null without making a
		// request.
		if (AppUtils.isNetworkAvailable(activity.context)
				|| AppUtils.isWifiConnected(activity.context)) {
			try {
				URL httpUrl = new URL(url);
				long length = AppUtils.getContentLength(url);

				// A length of -1 from getContentLength skips the download entirely and yields
				// null, which onPostExecute reports as a failure.
				if (length != -1) {
					HttpURLConnection conn = (HttpURLConnection) httpUrl
							.openConnection();
					file = new File(Environment.getExternalStorageDirectory()
							+ "/temp.apk");
					// Any earlier temp.apk is deleted first, so the file holds only this download.
					if (file.exists()) {
						file.delete();
					}
					file.createNewFile();
					InputStream inputStream = null;
					FileOutputStream outputStream = null;
					try {
						inputStream = conn.getInputStream();
						outputStream = new FileOutputStream(file);
						byte[] buffer = new byte[1024];
						int count = -1;
						long current = 0;
						while ((count = inputStream.read(buffer)) != -1) {
							outputStream.write(buffer, 0, count);
							current += count;
							// The percentage is current divided by length/100 in integer steps.
							// For length 50000, temp is 500; after 12345 bytes, 12345/500 = 24,
							// total = 76, and 100 - 76 = 24 is published. When length is below
							// 100, temp is 0, divide throws ArithmeticException, and the outer
							// catch returns null.
							final BigInteger temp = BigInteger.valueOf(length / 100);
							BigInteger total = BigInteger
									.valueOf(BigInteger.valueOf(100)
											.subtract(BigInteger.valueOf(current)
													.divide(temp)).longValue());
							// percentage downloaded so far
							publishProgress(new Integer[] { 100 - Integer.parseInt(total.toString()) });
						}
					} finally {
						// Streams are closed and the connection dropped even when reading throws;
						// the exception still reaches the outer catch.
						if (outputStream != null)
							outputStream.close();
						if (inputStream != null)
							inputStream.close();
						conn.disconnect();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				// Any failure, even after part of the file was written, reports null, so a partial
				// file is never installed.
				file = null;
			}
		}

		return file;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		return downloadApk();
	}

	@Override
	protected final void onPostExecute(Object result) {
		File file = (File) result;
		super.onPostExecute(file);

		if (file != null) {
			AppUtils.installApk(file.getPath(), activity.context);
			// The activity is finished right after the install request is made.
			activity.finish();
		} else {
			LogoActivity.hideProgress(activity);

			AlertDialog.Builder builder = new AlertDialog.Builder(
					activity.context);
			builder.setTitle("更新");
			builder.setMessage("下载更新失败，请检查网络连接是否通畅！");
			builder.setPositiveButton("确定", new ApkDownloadErrorListener(this));
			builder.create().show();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		LogoActivity.showProgress(activity, "更新下载中...");
	}

	@Override
	protected final void onProgressUpdate(Object... progress) {
		Integer[] percent = (Integer[]) progress;
		super.onProgressUpdate(percent);
		int p = percent[0];

		System.out.println(p);

		// At exactly 100, or once the dialog is gone, the dialog is hidden instead of updated; in
		// the 50000-byte example this happens when all 50000 bytes are counted.
		if (p != 100 && activity.progressDialog != null) {
			activity.progressDialog.setMessage("更新下载中，已下载："
					+ percent[0] + "%");
		} else {
			LogoActivity.hideProgress(activity);
		}
	}
}
