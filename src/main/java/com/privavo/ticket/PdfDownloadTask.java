/*
 * Downloads a PDF to the root of external storage in the background, reporting percent progress to
 * the activity's progress dialog. The background step returns the File, or null on any failure.
 * onPostExecute then either opens the file with a PDF viewer or shows a failure dialog. A file
 * already present with the expected length is reused without downloading again.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.privavo.ly.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载PDF文档并打开的异步任务
 *
 */
final class PdfDownloadTask extends AsyncTask {
	// 存储主类的一个引用
	final OrderTicketActivity activity;
	/** 要下载的PDF的地址 */
	private String url;

	public PdfDownloadTask(OrderTicketActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Stays null on every early exit so that onPostExecute shows the failure dialog.
		File downloadedFile = null;
		/* 两项连接检查都不通过时不下载 */
		if (!AppUtils.isNetworkAvailable(OrderTicketActivity.appContext)
				&& !AppUtils.isWifiConnected(OrderTicketActivity.appContext)) {
			return downloadedFile;
		} else {
			try {
				System.out.println(url);
				URL pdfUrl = new URL(url);
				// The length comes from a separate call made before the download connection is
				// used, and -1 aborts the task.
				long pdfLength = AppUtils.getContentLength(url);
				if (pdfLength == -1) {
					// 无法获取文件长度
					return downloadedFile;
				}
				HttpURLConnection connection = (HttpURLConnection) pdfUrl
						.openConnection();
				// The file name is the URL text after its last "/", so two URLs that end the same
				// way share one file.
				downloadedFile = new File(Environment
						.getExternalStorageDirectory()
						+ "/"
						+ url.substring(url.lastIndexOf("/") + 1));
				InputStream input = null;
				OutputStream output = null;// 得到下载的流和输出的流

				// 上次中断留下的不完整文件删除后重新下载
				if (downloadedFile.length() != pdfLength) {
					downloadedFile.delete();
				}
				// 完整的文件已存在时直接使用
				if (!downloadedFile.exists()) {
					// If the file cannot be created, the task returns null and is treated as a
					// failure.
					if (!downloadedFile.createNewFile()) {
						return null;
					}
					try {
						input = connection.getInputStream();
						output = new FileOutputStream(downloadedFile);
						byte[] buffer = new byte[1024];
						int len = 0; // 读取的长度
						long total = 0; // 已读取的字节数
						while ((len = input.read(buffer)) != -1) {
							output.write(buffer, 0, len); // 写到输出流中
							total += len; // 记录总共的读取的字节总数
							// 发布下载进度（百分比）
							BigInteger tt = BigInteger.valueOf(pdfLength / 100);
							BigInteger xx = BigInteger.valueOf(total);
							publishProgress(new Integer[]{100
									- Integer.parseInt(""
											+ BigInteger.valueOf(100).subtract(
													xx.divide(tt)))});
						}
					} finally {
						// Both streams close and the connection disconnects even when the copy
						// throws; the exception then reaches the outer catch.
						if (output != null) {
							output.close();
						}
						if (input != null) {
							input.close();
						}
						connection.disconnect();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception reports failure. A partly written file stays on disk, and its
				// wrong length makes the next run delete it.
				downloadedFile = null;
			}
			return downloadedFile;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		File file = (File) result;
		super.onPostExecute(file);

		// The progress dialog is hidden before the result is handled, whether the download
		// succeeded or failed.
		OrderTicketActivity.hideProgress(activity);
		if (file != null) {
			String fileName = file.getAbsolutePath();
			final Context context = OrderTicketActivity.appContext;
			try {
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.addCategory("android.intent.category.DEFAULT");
				// This flag lets the view intent be started from a Context that is not an
				// activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(Uri.fromFile(new File(fileName)),
						"application/pdf");
				context.startActivity(intent);
			} catch (ActivityNotFoundException anf) {
				Toast.makeText(context, "您的手机没有安装可以打开PDF文档的软件，查看失败",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			// 下载失败
			AlertDialog.Builder builder = new AlertDialog.Builder(OrderTicketActivity.appContext);
			builder.setTitle("更新");
			builder.setMessage("下载更新失败，请检查网络连接是否通畅！");
			builder.setPositiveButton("确定", new UpdateFailedDismissListener(this));
			builder.create().show();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		OrderTicketActivity.showProgress(activity, "更新下载中...");
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		Integer[] _values = (Integer[]) values;
		super.onProgressUpdate(_values);
		int length = _values[0];
		System.out.println(length);
		// Reaching 100 hides the dialog before onPostExecute runs; lower values only update the
		// message.
		if (length == 100) {
			// 下载完毕
			OrderTicketActivity.hideProgress(activity);
		} else if (activity.progressDialog != null) {
			activity.progressDialog.setMessage("更新下载中，已下载：" + length
					+ "%");
		}
	}
}
