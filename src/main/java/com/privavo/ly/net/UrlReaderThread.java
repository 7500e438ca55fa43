/*
 * Does the blocking GET that the fetch threads run, and percent-encodes non-ASCII characters and
 * spaces before the URL is built. Each read gets a 10 s connect timeout and a 20 s read timeout.
 */
package com.privavo.ly.net;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * @类描述 读取地址内容的线程，结果同 HttpFetchThread 交给 Handler
 */
public class UrlReaderThread extends HttpFetchThread {
	public UrlReaderThread(String url, Handler handler) {
		super(url, handler, null);
	}

	/** 以 GET 方式读取地址，返回 UTF-8 文本；非 2xx 响应抛出异常 */
	public static String read(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(encodeNonAscii(url)).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(20000);
		try {
			// Any status outside 200–299 becomes an exception, so callers see only successful
			// bodies. For example, 404 / 100 = 4, which throws "HTTP 404".
			if (conn.getResponseCode() / 100 != 2) {
				throw new Exception("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} finally {
			// This runs on both the success and the throwing path, so the connection is always
			// released.
			conn.disconnect();
		}
	}

	/** 地址中未编码的中文等字符按 UTF-8 百分号编码 */
	static String encodeNonAscii(String url) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (char c : url.toCharArray()) {
			// Only characters above 127 and spaces are encoded; reserved ASCII such as & or =
			// passes through untouched. For example, '溧' becomes its three UTF-8 bytes, each
			// written as %XX, and a space becomes %20.
			if (c > 127 || c == ' ') {
				for (byte b : String.valueOf(c).getBytes("UTF-8")) {
					sb.append(String.format("%%%02X", b & 0xff));
				}
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
