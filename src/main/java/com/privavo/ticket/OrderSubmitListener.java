/*
 * Confirms a ticket order from a dialog. It checks the adult, child and free-child counts, then
 * adds up the price and builds a passenger string with one segment per ticket. It then starts a
 * signed genOrder request on a background reader thread whose reply goes to the activity's
 * queryHandler. The checks run in order, and the first that fails shows a toast and sends nothing.
 */
package com.privavo.ticket;

import android.content.DialogInterface;
import android.widget.Toast;

import com.privavo.ly.config.UserSession;
import com.privavo.ly.net.UrlReaderThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

/**
 * 订票表单提交的事件监听器
 *
 */
final class OrderSubmitListener implements DialogInterface.OnClickListener {
	// 存储主类的一个引用
	final OrderTicketClickListener owner;

	// 主要用来保持对主类对象的引用
	OrderSubmitListener(OrderTicketClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Child tickets need at least one adult ticket. For example, 0 adults with 2 children is
		// rejected here, while 0 adults, 0 children and 1 free child go on to the limit check.
		if (owner.activity.ticketCount == 0 && owner.activity.halfTicketCount != 0) {
			Toast.makeText(OrderTicketActivity.appContext, "不能单独购买儿童票",
					Toast.LENGTH_SHORT).show();
		} else if (owner.activity.ticketCount == 0
				&& owner.activity.halfTicketCount == 0
				&& owner.activity.freeChildCount == 0) {
			Toast.makeText(OrderTicketActivity.appContext, "请选择票数",
					Toast.LENGTH_SHORT).show();
		} else if (owner.activity.ticketCount + owner.activity.halfTicketCount
				+ owner.activity.freeChildCount > owner.activity.ticketInfo.maxTicketsPerOrder) {
			Toast.makeText(
					OrderTicketActivity.appContext,
					"一次只能购" + owner.activity.ticketInfo.maxTicketsPerOrder + "张",
					Toast.LENGTH_SHORT).show();
		} else {
			if (owner.activity.insuranceCheckBox.isChecked()) {
				owner.activity.buyInsurance = 1;
			} else {
				owner.activity.buyInsurance = 0;
			}
			// Each adult and each child ticket appends one segment ending in "*"; free children
			// add none.
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < owner.activity.ticketCount; i++) {
				// 每张成人票一段，以*结尾
				buffer.append("0|null|null|null|01|N*");
				// totalPrice is added to, starting from whatever the field already holds. Prices
				// and the premium are parsed with Float.parseFloat, which throws on non-numeric
				// text. Example: 2 adults at 50.0 with a premium of 2.0 add 104.0.
				owner.activity.totalPrice = owner.activity.totalPrice
						+ Float.parseFloat(owner.activity.ticketInfo.fullPrice);
				if (owner.activity.insuranceCheckBox.isChecked()) {
					owner.activity.totalPrice = owner.activity.totalPrice
							+ Float.parseFloat(UserSession.insurance.premium);
				}
			}
			if (owner.activity.halfTicketCount > 0) {
				for (int i = 0; i < owner.activity.halfTicketCount; i++) {
					// 每张儿童票一段，以*结尾
					buffer.append("2||||01|N*");
					owner.activity.totalPrice = owner.activity.totalPrice
							+ Float.parseFloat(owner.activity.ticketInfo.halfPrice);
					// A child ticket adds the premium only when insurance is checked and
					// childInsurance equals "Y".
					if (owner.activity.insuranceCheckBox.isChecked() && owner.activity.ticketInfo.childInsurance.equals("Y")) {
						owner.activity.totalPrice = owner.activity.totalPrice
								+ Float.parseFloat(UserSession.insurance.premium);
					}
				}
			}
			// Removes the trailing "*". For example, 1 adult and 1 child give
			// "0|null|null|null|01|N*2||||01|N". With only free children the buffer is empty, and
			// substring(0, -1) throws StringIndexOutOfBoundsException.
			String info = buffer.substring(0, buffer.length() - 1); // 去掉最后一个星号
			System.out.println("info:"+buffer);
			System.out.println("sum:"+owner.activity.totalPrice);
			// The premium sent is "0" unless insurance was chosen and UserSession.insurance is
			// set. The company is "" whenever no insurance object exists.
			String insurance = "0";
			if (owner.activity.buyInsurance == 0) {
				insurance = "0";
			} else {
				if (UserSession.insurance != null) {
					insurance = UserSession.insurance.premium;
				}
			}
			String company = UserSession.insurance == null ? "" : UserSession.insurance.company;
			// The hash uses its own fixed order, which differs from the URL order: userName comes
			// after the ID fields here. The mps and byzd values are sent in the URL but are not
			// hashed.
			String verifyCode = Md5Util
					.md5(owner.activity.ticketInfo.departDate
							+ owner.activity.ticketInfo.trainNo
							+ owner.activity.ticketInfo.originCode
							+ owner.activity.ticketInfo.stationCode
							+ owner.activity.ticketInfo.destinationCode
							+ owner.activity.ticketCount
							+ owner.activity.halfTicketCount + UserSession.phone
							+ UserSession.idNumber + UserSession.userCode
							+ UserSession.userName + owner.activity.buyInsurance
							+ company + insurance
							+ info + "SALT_PLACEHOLDER");
			String url = ServerUrls.service + "?"
					+ "event=genOrder" + "&fcrq="
					+ owner.activity.ticketInfo.departDate + "&bch="
					+ owner.activity.ticketInfo.trainNo + "&sfzdm="
					+ owner.activity.ticketInfo.originCode + "&sczdm="
					+ owner.activity.ticketInfo.stationCode + "&ddzdm="
					+ owner.activity.ticketInfo.destinationCode + "&qps="
					+ owner.activity.ticketCount + "&tps="
					+ owner.activity.halfTicketCount + "&yhxm="
					+ URLEncoder.encode(UserSession.userName) + "&gmbx="
					+ owner.activity.buyInsurance + "&bxgs="
					+ company + "&bf=" + insurance
					+ "&tbxx="
					+ URLEncoder.encode(info) + "&sjh=" + UserSession.phone
					+ "&sfzh=" + UserSession.idNumber + "&yhdm="
					+ URLEncoder.encode(UserSession.userCode) + "&mps="
					+ owner.activity.freeChildCount + "&byzd1="
					+ URLEncoder.encode(owner.activity.ticketInfo.extra1) + "&byzd2="
					+ URLEncoder.encode(owner.activity.ticketInfo.extra2) + "&byzd3="
					+ URLEncoder.encode(owner.activity.ticketInfo.extra3) + "&verify_code="
					+ verifyCode;
			System.out.println("tcount:"+owner.activity.halfTicketCount);
			System.out.println("mps:"+owner.activity.freeChildCount);
			UrlReaderThread thread = new UrlReaderThread(url, owner.activity.queryHandler);
			thread.start();
			// The progress dialog appears after the thread has started, and this listener never
			// hides it.
			OrderTicketActivity.showProgress(owner.activity, "信息提交中，请稍候...");
		}
	}
}
