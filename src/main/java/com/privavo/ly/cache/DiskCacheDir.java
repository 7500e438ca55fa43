/*
 * Maps names to files in one cache folder under external storage and can delete that folder.
 * fileFor is static and names each file by the hashCode of its key, so any two keys with equal
 * hash codes share one file. clear removes the folder with everything in it, and the next fileFor
 * call recreates the folder.
 */
package com.privavo.ly.cache;

import android.os.Environment;

import java.io.File;

/**
 * @类描述 磁盘目录缓存类
 */
public final class DiskCacheDir {
	private String path;
	
	public DiskCacheDir(){
		path = ensureRootDir();
		if(path != null){
			File dir = new File(path);
			if(!dir.exists()){
				dir.mkdirs();
			}
		}
	}
	
	/**
	 * A key whose hashCode is 12345 maps to <external storage>/ly/12345; the root folder is
	 * created first if it is missing.
	 */
	public static File fileFor(String fileName){
		String id = String.valueOf(fileName.hashCode());
		String dir = ensureRootDir();
		String path = dir + id;
		File f = new File(path);
		return f;
	}
	
	private static String ensureRootDir(){
		String cacheRoot = Environment.getExternalStorageDirectory().toString() + "/ly/";
        File dir = new File(cacheRoot);
        if(!dir.exists()){
        	dir.mkdirs();
        }
        return cacheRoot;
	}
	
	/**
	 * Deletes children depth-first so each directory is empty before its own delete is attempted.
	 */
	private boolean deleteRecursively(String path) {
        if(path != null) {
        	boolean boo = false;
        	File f = new File(path);
        	if(f.exists()) {
        		if(f.isDirectory()) {
        			File[] files = f.listFiles();
        			for(int i = 0; i < files.length; i++) {
        				File file = files[i];
        				if(file.isDirectory()) {
        					deleteRecursively(file.getAbsolutePath());
        				}else {
        					file.delete();
        				}
        			}
        		}
        		f.delete();
        		boo = true;
        	}
            return boo;
        }else {
            return false;
        }
    }
	
	public void clear() {
        deleteRecursively(path);
    }
}
