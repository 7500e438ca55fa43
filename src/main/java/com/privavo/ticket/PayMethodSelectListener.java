/*
 * Acts on the choice made in the pay-method dialog. Index 0 records the order and its row on
 * MyOrderActivity and converts the order total to cents. It then signs order number and amount
 * with MD5 and starts a sendBankOrder request whose reply goes to bankOrderHandler. Any other
 * index only shows a not-available toast.
 */
package com.privavo.ticket;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.privavo.ly.bean.BarCodeTicket;
import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

final class PayMethodSelectListener implements DialogInterface.OnClickListener {
	
	final PayMethodClickListener owner;
	private final BarCodeTicket ticket;
	private final View view;

	PayMethodSelectListener(PayMethodClickListener owner,
			BarCodeTicket ticketItem, View view) {
		this.owner = owner;
		this.ticket = ticketItem;
		this.view = view;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String totalPriceUnit = null;
		String ddh = null;
		String verifyCode = null;
		String url = null;
		if (which == 0) {
			// orderId, pendingOrder and pendingView are stored so that handlers running after the
			// asynchronous replies, such as PaySuccessHandler, can act on this same row.
			owner.activity.orderId = ticket.orderNo;
			owner.activity.pendingOrder = ticket;
			MyOrderActivity.showProgress(owner.activity, "提交中，请稍候...");
			// Amount in cents
			totalPriceUnit = String.valueOf(Math.round(Float
					.parseFloat(ticket.totalAmount) * 100));
			ddh = ticket.orderNo;
			System.out.println(ddh + totalPriceUnit);
			verifyCode = Md5Util.md5(ddh + totalPriceUnit + "YOUR_VERIFY_SALT");
			url = String
					.format(ServerUrls.service + "?event=sendBankOrder&ddh=%s&ddje=%s&verify_code=%s",
							ddh, totalPriceUnit, verifyCode);
			System.out.println(url);
			owner.activity.pendingView = view;
			new HttpFetchThread(url, owner.activity.bankOrderHandler,
					owner.activity.context).start();
			owner.activity.loadingLayout.setVisibility(View.VISIBLE);
		} else {
			Toast.makeText(owner.activity.context, "对不起，支付宝支付暂时不可用，请选择银联支付",
					Toast.LENGTH_SHORT).show();
		}
	}
}
