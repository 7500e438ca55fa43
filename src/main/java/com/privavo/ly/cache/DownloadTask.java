/*
 * Downloads one URL with an HTTP GET into the disk cache file for that URL, running on an
 * ImageLoader executor thread. It sends the handler an empty message 0 whether the download
 * succeeded or failed, so the receiver must check the cache file itself to tell the two cases
 * apart.
 */
package com.privavo.ly.cache;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class DownloadTask implements Runnable{
	final ImageLoader loader;
	private String url;
	private Handler handler;
	
	public DownloadTask(ImageLoader loader, String url, Handler handler){
		this.loader = loader;
		this.url = url;
		this.handler = handler;
	}
	
	public void run(){
		File f = loader.diskCache.fileFor(url);
		InputStream in = null;
		OutputStream os = null;
		try {
			HttpClient httpclient = new DefaultHttpClient();
       	 	HttpGet httpget = new HttpGet(url);
       	 	HttpResponse response;
			response = httpclient.execute(httpget);
       	 	HttpEntity entity = response.getEntity();
       	 	in = entity.getContent();
       	 	os = new FileOutputStream(f);
       	 	ImageLoader.copyStream(in, os);
       	 	os.close();
       	 	
       	 	handler.sendEmptyMessage(0);
		} catch (Exception e) {
			// 未写完的文件不留在缓存中
			if(os != null){
				// A partly written file is removed only when the output stream had been opened; a
				// failure before that leaves any earlier file in place.
				f.delete();
			}
			handler.sendEmptyMessage(0);
		} finally {
			try {
				if(in != null) in.close();
			} catch (IOException e) {
			}
			try {
				if(os != null) os.close();
			} catch (IOException e) {
			}
		}
	}
}
