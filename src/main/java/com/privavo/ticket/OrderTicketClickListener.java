/*
 * Handles every click on the ticket-order form: back, insurance terms, the detail toggle, the
 * full-ticket count and submit. Submission checks login and ticket counts in a fixed order and
 * builds one passenger entry per ticket. It adds prices into the activity's totalPrice, signs the
 * request with an MD5 of the order fields, and starts a genOrder request whose reply goes to
 * queryHandler. The spinner listeners set halfTicketCount and freeChildCount; this listener only
 * reads them.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.privavo.ly.config.UserSession;
import com.privavo.ly.net.UrlReaderThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import java.net.URLEncoder;

final class OrderTicketClickListener implements View.OnClickListener {
	
	final OrderTicketActivity activity;

	OrderTicketClickListener(OrderTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (v == activity.backText) {
			activity.finish();
		} else if (v == this.activity.insuranceClauseText) {
			String pdfUrl = UserSession.insurance.pdfUrl;
			// The PDF address comes from the session's shared insurance data and is handed to a
			// PdfDownloadTask started for this activity.
			PdfDownloadTask task = new PdfDownloadTask(activity, pdfUrl);
			task.execute();
		}
		else if (v == this.activity.detailToggleText) {
			// The link's own label holds the toggle state: "详细" opens the detail panel and
			// switches the label to "收起"; any other label closes it again.
			if (activity.detailToggleText.getText().toString()
					.equals("详细")) {
				activity.detailToggleText.setText("收起");
				activity.detailLayout.setVisibility(View.VISIBLE);
			} else {
				activity.detailToggleText.setText("详细");
				activity.detailLayout.setVisibility(View.GONE);
			}
		} else if (v == activity.decreaseText) {
			// This button cannot take the full-ticket count below 1; at 1 it only shows a toast
			// saying the minimum is reached.
			if (activity.ticketCount == 1) {
				Toast.makeText(OrderTicketActivity.appContext, "已经是最少数量了",
						Toast.LENGTH_SHORT).show();
			} else {
				activity.ticketCount--;
				activity.ticketCountText.setText(String.valueOf(activity.ticketCount));
			}
		} else if (v == activity.increaseText) {
			// The upper bound is an equality test, so it holds as long as the count starts at or
			// below maxTicketsPerOrder and changes by one per click.
			if (activity.ticketCount == activity.ticketInfo.maxTicketsPerOrder) {
				Toast.makeText(
						OrderTicketActivity.appContext,
						"本班车最多允许购票"
								+ activity.ticketInfo.maxTicketsPerOrder
								+ "张",
						Toast.LENGTH_SHORT).show();
			} else {
				activity.ticketCount++;
				activity.ticketCountText.setText(String.valueOf(activity.ticketCount));
			}
		} else if (v == activity.submitText) {
			// Login is checked first, then the free-child reminder. With no free child selected,
			// the reminder dialog is shown, its buttons are handed to OrderSubmitListener and
			// DismissListener, and the count checks below are skipped.
			if (!UserSession.loggedIn) {
				Intent intent = new Intent(
						OrderTicketActivity.appContext,
						LoginActivity.class);
				activity.startActivity(intent);
			} else if (activity.freeChildCount == 0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						OrderTicketActivity.appContext);
				builder.setTitle("提示：");
				builder.setMessage("如果因携带儿童且没有申报，影响您的出行，我站概不负责！");
				builder.setPositiveButton("知道了",
						new OrderSubmitListener(this));
				builder.setNegativeButton("去选择",
						new DismissListener(this));
				builder.create().show();
			} else if (activity.ticketCount == 0
					&& activity.halfTicketCount != 0) {
				Toast.makeText(OrderTicketActivity.appContext,
						"不能单独购买儿童票", Toast.LENGTH_SHORT).show();
			} else if (activity.ticketCount == 0
					&& activity.halfTicketCount == 0
					&& activity.freeChildCount == 0) {
				Toast.makeText(OrderTicketActivity.appContext,
						"请选择票数", Toast.LENGTH_SHORT).show();
			} else if (activity.ticketCount
					+ activity.halfTicketCount
					+ activity.freeChildCount > activity.ticketInfo.maxTicketsPerOrder) {
				Toast.makeText(
						OrderTicketActivity.appContext,
						"一次只能购" + activity.ticketInfo.maxTicketsPerOrder
								+ "张",
						Toast.LENGTH_SHORT).show();
			}
			else {
				// buyInsurance holds the checkbox as 1 or 0 for both the gmbx parameter and the
				// signature.
				if (activity.insuranceCheckBox.isChecked())
					activity.buyInsurance = 1;
				else
					activity.buyInsurance = 0;
				// One '*'-terminated entry per ticket; the last '*' is cut off below
				StringBuffer info = new StringBuffer();
				// Each full ticket adds its price, plus the premium when insured; with 2 full
				// tickets at 50 and a premium of 3, totalPrice grows by 106.
				for (int i = 0; i < activity.ticketCount; i++) {
					info.append("0|null|null|null|01|N*");
					activity.totalPrice += Float.parseFloat(activity.ticketInfo.fullPrice);
					if (activity.insuranceCheckBox.isChecked())
						activity.totalPrice += Float.parseFloat(UserSession.insurance.premium);
				}

				// Half tickets carry type code 2 and add the premium only when insurance is
				// checked and the ticket info marks child insurance as "Y".
				if (activity.halfTicketCount > 0) {
					for (int i = 0; i < activity.halfTicketCount; i++) {
						info.append("2||||01|N*");
						activity.totalPrice += Float.parseFloat(activity.ticketInfo.halfPrice);
						if ((activity.insuranceCheckBox.isChecked())
								&& (activity.ticketInfo.childInsurance.equals("Y"))) {
							activity.totalPrice += Float.parseFloat(UserSession.insurance.premium);
						}
					}
				}
				// For one full and one half ticket this yields "0|null|null|null|01|N*2||||01|N".
				String upChannelInfo = info.substring(0, info.length() - 1);
				System.out.println("info:" + info);
				System.out.println("sum:" + activity.totalPrice);
				// buySafe is the premium text only when insurance is bought and session insurance
				// exists, otherwise "0"; company falls back to an empty string in the same way.
				String buySafe = "0";
				if (activity.buyInsurance == 0)
					buySafe = "0";
				else
					buySafe = UserSession.insurance == null ? "0"
							: UserSession.insurance.premium;
				String company = UserSession.insurance == null ? "" : UserSession.insurance.company;
				// The hash covers the route fields, full and half counts, phone, ID number, user
				// code, raw user name, insurance flag, company, premium and passenger string, then
				// the salt. Reordering these fields changes the code, and the free-child count is
				// not part of it.
				String verifyCode = Md5Util.md5(activity.ticketInfo.departDate
						+ activity.ticketInfo.trainNo
						+ activity.ticketInfo.originCode
						+ activity.ticketInfo.stationCode
						+ activity.ticketInfo.destinationCode
						+ activity.ticketCount + activity.halfTicketCount
						+ UserSession.phone + UserSession.idNumber
						+ UserSession.userCode + UserSession.userName
						+ activity.buyInsurance
						+ company + buySafe
						+ upChannelInfo + "YOUR_VERIFY_SALT");
				// Only user name, user code, passenger string and the three extra fields are
				// URL-encoded; every other value goes into the query as it is.
				String url = ServerUrls.service + "?event=genOrder&fcrq="
						+ activity.ticketInfo.departDate
						+ "&bch="
						+ activity.ticketInfo.trainNo
						+ "&sfzdm="
						+ activity.ticketInfo.originCode
						+ "&sczdm="
						+ activity.ticketInfo.stationCode
						+ "&ddzdm="
						+ activity.ticketInfo.destinationCode
						+ "&qps="
						+ activity.ticketCount
						+ "&tps="
						+ activity.halfTicketCount
						+ "&yhxm="
						+ URLEncoder.encode(UserSession.userName)
						+ "&gmbx="
						+ activity.buyInsurance
						+ "&bxgs="
						+ company
						+ "&bf="
						+ buySafe
						+ "&tbxx="
						+ URLEncoder.encode(upChannelInfo)
						+ "&sjh="
						+ UserSession.phone
						+ "&sfzh="
						+ UserSession.idNumber
						+ "&yhdm="
						+ URLEncoder.encode(UserSession.userCode)
						+ "&mps="
						+ activity.freeChildCount
						+ "&byzd1="
						+ URLEncoder.encode(activity.ticketInfo.extra1)
						+ "&byzd2="
						+ URLEncoder.encode(activity.ticketInfo.extra2)
						+ "&byzd3="
						+ URLEncoder.encode(activity.ticketInfo.extra3)
						+ "&verify_code=" + verifyCode;
				System.out.println("tcount:" + activity.halfTicketCount);
				System.out.println("mps:" + activity.freeChildCount);
				new UrlReaderThread(url, activity.queryHandler)
						.start();
				OrderTicketActivity.showProgress(activity, "信息提交中，请稍候...");
			}
		}
	}
}
