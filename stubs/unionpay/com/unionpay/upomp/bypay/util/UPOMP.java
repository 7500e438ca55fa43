/*
 * Stand-in for the UnionPay payment plug-in SDK, which can't be had here (a billing service).
 * It keeps the calls the app makes: init() when the plug-in is started, getPayResult() when the
 * app returns from it. Like a card that was not charged, it answers unpaid (respCode other than
 * 0000, with the reason in respDesc); only a test's own call to answerPaid() makes the next answer
 * a paid one.
 */
package com.unionpay.upomp.bypay.util;

public final class UPOMP {
	private static boolean started;
	private static boolean paid;

	/** The plug-in is being started for a payment. */
	public static void init() {
		started = true;
	}

	/** The result of the payment started by the last init(), once; null when none was started. */
	public static String getPayResult() {
		if (!started) {
			return null;
		}
		started = false;
		String code = paid ? "0000" : "9999";
		String desc = paid ? "支付成功" : "支付未完成";
		paid = false;
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><upomp application=\"LanchPay.Rsp\">"
				+ "<merchantId>" + Utils.packageName + "</merchantId><respCode>" + code
				+ "</respCode><respDesc>" + desc + "</respDesc></upomp>";
	}

	/** For tests only: the next payment result is a paid one. */
	public static void answerPaid() {
		paid = true;
	}
}
