/*
 * Receives the server reply to an order-generation request and, on success, opens PayActivity with
 * the order details. It reads the order number, insurance fee, service charge and three server
 * fields from the first element of the "msg" array. It then combines them with values still held
 * on OrderTicketActivity: travel date, route, prices, ticket counts and the insurance choice. A
 * message whose what is not 1, a "success" other than "true", a missing key or a non-numeric fee
 * all end in the same order-failed toast.
 */
package com.privavo.ticket;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

final class GenOrderHandler extends Handler {
	
	final OrderTicketActivity activity;

	GenOrderHandler(OrderTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		String orderId = null;
		float buyInsurance = 0.0f;
		float serviceCharge = 0.0f;
		String dateSold = null;
		String payDate = null;
		String creditBalance = null;
		// Progress is hidden before any branch, so every outcome, failures included, removes the
		// submitting dialog.
		OrderTicketActivity.hideProgress(activity);
		if (msg.what == 1) {
			String jsonString = msg.obj.toString();
			System.out.println(jsonString);
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				if (jsonObject.getString("success").equals("true")) {
					JSONObject customOption = jsonObject.getJSONArray("msg")
							.getJSONObject(0);
					orderId = customOption.optString("ddh");
					// Float.parseFloat throws NumberFormatException for an empty or non-numeric
					// "bf" or "sxf", which the multi-catch below turns into the failure toast.
					buyInsurance = Float.parseFloat(customOption
							.getString("bf"));
					serviceCharge = Float.parseFloat(customOption
							.getString("sxf"));
					dateSold = customOption.getString("sysj");
					payDate = customOption.getString("zfsj");
					creditBalance = customOption.getString("zje");
					Intent intent = new Intent(
							OrderTicketActivity.appContext, PayActivity.class);
					intent.putExtra("time",
							activity.travelDateText.getText().toString());
					intent.putExtra("name", activity.ticketInfo.trainNo);
					intent.putExtra("city",
							activity.routeText.getText().toString());
					intent.putExtra("zje", creditBalance);
					intent.putExtra("singlePrice", activity.ticketInfo.fullPrice);
					intent.putExtra("tPrice", activity.ticketInfo.halfPrice);
					intent.putExtra("bf", buyInsurance);
					intent.putExtra("buySafe", activity.buyInsurance);
					intent.putExtra("sxf", serviceCharge);
					// The count handed on is the sum of full, half and free-child tickets; for
					// example 2 full, 1 half and 1 child give 4.
					intent.putExtra("count", activity.ticketCount
							+ activity.halfTicketCount + activity.freeChildCount);
					intent.putExtra("orderId", orderId);
					intent.putExtra("sysj", dateSold);
					intent.putExtra("sczdm", activity.ticketInfo.stationCode);
					intent.putExtra("zfsj", payDate);
					activity.startActivity(intent);
				} else {
					Toast.makeText(OrderTicketActivity.appContext, "订单提交失败，请稍候再试。",
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException | NumberFormatException e) {
				e.printStackTrace();
				Toast.makeText(OrderTicketActivity.appContext, "订单提交失败，请稍候再试。",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(OrderTicketActivity.appContext, "订单提交失败，请稍候再试。",
					Toast.LENGTH_SHORT).show();
		}
	}
}
