/*
 * Fetches a URL on its own thread and reports back through the given Handler. On success it sends
 * a message with what 1 and the body as obj; on any exception it sends what 0 and the exception
 * text.
 */
package com.privavo.ly.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * @类描述 在线程中以 GET 方式读取地址，结果以消息交给 Handler：what 为 1 时 obj 为响应内容，请求失败时 what 为 0
 */
public class HttpFetchThread extends Thread {
	private final String url;
	private final Handler handler;

	public HttpFetchThread(String url, Handler handler, Context context) {
		this.url = url;
		this.handler = handler;
	}

	@Override
	public void run() {
		// The message starts with what 0, so any exception leaves the failure code. Only a
		// completed read sets what to 1.
		Message message = handler.obtainMessage(0);
		try {
			message.obj = UrlReaderThread.read(url);
			message.what = 1;
		} catch (Exception e) {
			message.obj = e.toString();
		}
		handler.sendMessage(message);
	}
}
