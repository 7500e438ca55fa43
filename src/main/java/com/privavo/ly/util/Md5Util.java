package com.privavo.ly.util;

import java.security.MessageDigest;

/**
 * @类描述 MD5 摘要工具
 */
public final class Md5Util {
	/** 返回字符串 UTF-8 字节的 MD5 摘要，32 位小写十六进制 */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// & 0xff stops sign extension: byte -1 prints "ff", not "ffffffff". Null text ends
				// in "".
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
