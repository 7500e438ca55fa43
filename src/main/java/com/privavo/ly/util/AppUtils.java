/*
 * Static helpers used across the app. They check connectivity, read a remote file size, launch APK
 * install, and reformat the service's compact date and time strings. They also validate ID and
 * phone numbers, render QR bitmaps, read local version data, fetch the remote version over
 * UrlReaderThread, and compare versions. Most catch their own exceptions and fall back to a
 * neutral value (the input text, 0, -1, null or an unfilled object) instead of throwing.
 */
package com.privavo.ly.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.privavo.ly.bean.OrderGroup;
import com.privavo.ly.bean.TicketInfo;
import com.privavo.ly.net.UrlReaderThread;

import org.json.JSONObject;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;

/**
 * @类描述 网络、日期格式、校验、二维码及版本信息等工具方法
 */
public final class AppUtils {

	/** 是否有可用的网络连接 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so null counts as offline.
		return info != null && info.isConnected();
	}

	/** WiFi 是否已连接 */
	public static boolean isWifiConnected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return info != null && info.isConnected();
	}

	/** 文件长度，取不到时为 -1 */
	public static long getContentLength(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// A HEAD request reads only the headers, so the size is known without downloading the
			// body.
			conn.setRequestMethod("HEAD");
			// getContentLength itself gives -1 when the server sends no length. Non-2xx answers
			// also map to -1.
			long length = conn.getResponseCode() / 100 == 2 ? conn.getContentLength() : -1;
			conn.disconnect();
			return length;
		} catch (Exception e) {
			return -1;
		}
	}

	/** 打开安装界面安装下载的 APK */
	public static void installApk(String path, Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// startActivity from a context that is not an Activity requires a new task, so this flag
		// lets any context start the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(path)),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	/** yyyyMMdd 转为 yyyy-MM-dd */
	public static String formatDateDash(String date) {
		return reformat(date, "yyyyMMdd", "yyyy-MM-dd");
	}

	/** yyyyMMdd 转为 yyyy年MM月dd日 */
	public static String formatDateChinese(String date) {
		return reformat(date, "yyyyMMdd", "yyyy年MM月dd日");
	}

	/** HHmm 转为 HH:mm */
	public static String formatHourMinute(String time) {
		return reformat(time, "HHmm", "HH:mm");
	}

	/** yyyyMMddHHmmss 转为 yyyy-MM-dd HH:mm:ss */
	public static String formatDateTime(String dateTime) {
		return reformat(dateTime, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * With lenient parsing off, impossible values such as 20240230 fail instead of rolling over
	 * into March. Any parse failure returns the input unchanged, so reformatting an already
	 * formatted value is harmless. For example, formatDateDash("20240105") gives "2024-01-05".
	 */
	private static String reformat(String text, String from, String to) {
		try {
			SimpleDateFormat parser = new SimpleDateFormat(from);
			parser.setLenient(false);
			return new SimpleDateFormat(to).format(parser.parse(text));
		} catch (Exception e) {
			return text;
		}
	}

	/** 毫秒数转为 mm分ss秒 */
	public static String formatDuration(long millis) {
		// Minutes are not capped at 59. 125500 ms is 125 s, which gives "02分05秒", and 3600000 ms
		// gives "60分00秒".
		long seconds = millis / 1000;
		return String.format("%02d分%02d秒", seconds / 60, seconds % 60);
	}

	/** 解析非负整数，负数或无法解析时为 0 */
	public static long parseNonNegativeLong(String text) {
		try {
			// Surrounding spaces are trimmed. Null or non-numeric text throws and returns 0, and
			// "-5" is clamped to 0.
			return Math.max(0, Long.parseLong(text.trim()));
		} catch (Exception e) {
			return 0;
		}
	}

	/** 18 位身份证号（含末位校验码）或 15 位老身份证号 */
	public static boolean isIdCardNumber(String id) {
		// A 15-digit number passes with no checksum test.
		if (id != null && id.matches("\\d{15}")) {
			return true;
		}
		if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
			return false;
		}
		// Each of the first 17 digits is weighted, and sum mod 11 picks the expected last
		// character from the table. For 320481198506120044 the sum is 283, 283 mod 11 = 8, and
		// index 8 is '4', which matches. Ending in 5 instead fails. A lower-case x is accepted by
		// upper-casing.
		int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	/** 11 位手机号码 */
	public static boolean isPhoneNumber(String phone) {
		// Exactly 11 digits, starting with 1 followed by 3–9. 1380013800 has 10 digits and fails.
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	/** 内容的二维码图片 */
	public static Bitmap createQrCode(String content) {
		try {
			// Encoding failures, such as an empty content string, are caught and yield null rather
			// than a bitmap.
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
			int width = matrix.getWidth();
			int height = matrix.getHeight();
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					// Set modules are drawn opaque black and the rest opaque white.
					pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
				}
			}
			return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		} catch (Exception e) {
			return null;
		}
	}

	/** 应用信息：包名、versionCode 与 versionName */
	public static TicketInfo getAppInfo(Context context) {
		// If the package lookup fails, the fields keep whatever the new object holds, and no
		// exception reaches the caller.
		TicketInfo info = new TicketInfo();
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			info.packageName = pi.packageName;
			info.versionCode = String.valueOf(pi.versionCode);
			info.versionName = pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	/** 服务器上的最新版本号与下载地址；取不到时均为空 */
	public static OrderGroup fetchVersionInfo(String url) {
		// Only the first element of msg is read. If success is not "true", or the read or parse
		// throws, the returned group keeps its initial fields.
		OrderGroup group = new OrderGroup();
		try {
			JSONObject json = new JSONObject(UrlReaderThread.read(url));
			if (json.optString("success").equals("true")) {
				JSONObject msg = json.getJSONArray("msg").getJSONObject(0);
				group.version = msg.optString("bbh", "");
				group.downloadUrl = msg.optString("url", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return group;
	}

	/** 版本号按点分段逐段比较数值，remote 较新时返回 true（如 1.10 新于 1.9，1.9.1 新于 1.9） */
	public static boolean isNewerVersion(String local, String remote) {
		// The loop stops at the first segment that differs, and a missing segment counts as 0.
		// "1.9" against "1.10": segment 1 gives 10 − 9 = 1, so the result is true. Against
		// "1.9.1": segment 2 gives 1 − 0 = 1. Equal versions give false. A non-numeric segment
		// makes parseInt throw NumberFormatException.
		String[] l = local.split("\\."), r = remote.split("\\.");
		int diff = 0;
		for (int i = 0; diff == 0 && i < Math.max(l.length, r.length); i++)
			diff = (i < r.length ? Integer.parseInt(r[i]) : 0) - (i < l.length ? Integer.parseInt(l[i]) : 0);
		return diff > 0;
	}
}
