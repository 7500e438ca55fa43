/*
 * Builds a request check value as the MD5 hex digest of the text.
 */
package com.privavo.ly.util;

/**
 * @类描述 请求校验码工具
 */
public final class VerifyCodeUtil {
	public static String encode(String text) {
		return Md5Util.md5(text);
	}
}
