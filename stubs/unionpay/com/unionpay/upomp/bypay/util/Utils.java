/*
 * Stand-in for the UnionPay payment plug-in SDK's Utils (see UPOMP): keeps the caller's package name.
 */
package com.unionpay.upomp.bypay.util;

public final class Utils {
	static String packageName = "";

	public static void setPackageName(String name) {
		packageName = name;
	}
}
