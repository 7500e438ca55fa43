package com.privavo.ly.cache;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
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
		try {
			HttpClient httpclient = new DefaultHttpClient();
       	 	HttpGet httpget = new HttpGet(url);
       	 	HttpResponse response;
			response = httpclient.execute(httpget);
       	 	HttpEntity entity = response.getEntity();
       	 	InputStream in = entity.getContent();
       	 	final OutputStream os = new FileOutputStream(f);
       	 	ImageLoader.copyStream(in, os);
       	 	os.close();
       	 	
       	 	handler.sendEmptyMessage(0);
		} catch (Exception e) {
			handler.sendEmptyMessage(0);
		}  
	}
}
