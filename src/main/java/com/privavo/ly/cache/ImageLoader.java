/*
 * Loads images by URL from the disk cache and fetches missing ones in the background. loadImage
 * first decodes the cached file. On a miss it queues a DownloadTask on a pool of ten threads, and
 * when the task signals, a main-looper handler decodes the file again and passes the result,
 * possibly null, to the callback. A single instance is shared through getInstance.
 */
package com.privavo.ly.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.privavo.ly.util.ImageCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @类描述：图片加载类
 */
public final class ImageLoader {
	private MemoryCache memoryCache = new MemoryCache();
	DiskCacheDir diskCache = new DiskCacheDir();
	private ExecutorService executor = Executors.newFixedThreadPool(10); 
	private static ImageLoader instance;
	
	private ImageLoader(){
		
	}
	
	public static ImageLoader getInstance() {
	   if(instance == null) {
	        instance = new ImageLoader();
	   }
	   return instance;
	}
	
	/**
	 * Retries with a doubled sample size after any Error while decoding, e.g. 1, then 2, then 4,
	 * reading the file anew each time; a missing file returns null.
	 */
	private static Bitmap decodeFile(File f, int size){
        int scale = size;
        while(true){
        	FileInputStream in = null;
        	try {
        		BitmapFactory.Options options = new BitmapFactory.Options();
        		options.inSampleSize = scale;
        		options.inPurgeable = true;
        		in = new FileInputStream(f);
        		return BitmapFactory.decodeStream(in, null, options);
        	} catch (FileNotFoundException e) {
        		return null;
        	} catch (Error e) {
        		scale *= 2;
        	} finally {
        		if(in != null){
        			try {
        				in.close();
        			} catch (IOException e) {
        			}
        		}
        	}
        }
    }
	
	/**
	 * Copies in 1024-byte chunks until read returns -1, e.g. 2500 bytes go out as 1024, 1024 and
	 * 452; neither stream is closed here, and an IOException is logged and rethrown.
	 */
	public static void copyStream(InputStream is, OutputStream os) throws IOException{
	    final int buffer_size = 1024;
	    try{
	        byte[] bytes = new byte[buffer_size];
	        for(;;){
	      	  int count = is.read(bytes, 0, buffer_size);
	            if(count == -1){
	                break;
	            }
	            os.write(bytes, 0, count);
	        }
	    }catch(IOException ex){
	    	Log.e("", "CopyStream catch Exception...");
	    	throw ex;
	    }
	}
	
	public Bitmap loadBitmap(String url){
		File f = diskCache.fileFor(url);
		if(f != null){
			if(f.exists()){
				Bitmap bmp = decodeFile(f, 1);
				if(bmp != null){
					return bmp;
				}
			}
		}
		return null;
	}
	
	public void loadAsync(String url, Handler handler){
		executor.execute(new DownloadTask(this, url, handler));
	}
	
	/** 磁盘缓存中有图片时直接返回；否则返回 null，后台下载完成后在主线程回调 */
	public Bitmap loadImage(Context context, final String url, final ImageView view, final ImageCallback callback){
		Bitmap bmp = loadBitmap(url);
		if(bmp == null){
			loadAsync(url, new Handler(context.getMainLooper()){
				@Override
				public void handleMessage(Message msg){
					// Runs on the main thread; loadBitmap returns null here if the download
					// failed, so the callback must handle null.
					callback.onImageLoaded(loadBitmap(url), view);
				}
			});
		}
		return bmp;
	}
	
	public void clear(){
		memoryCache.clear();
		diskCache.clear();
	}
}
