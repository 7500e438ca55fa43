/*
 * Turns the order-query reply for MyOrderActivity into three lists of BarCodeTicket and updates
 * the screen. On a what-1 message whose "success" is "true", it clears the adapters, the lists and
 * the unpaid container, then maps each entry of "msg" into a ticket. Each ticket is filed by its
 * exact status string into the cancelled, paid or unpaid list, and the lists then feed the
 * adapters and showOrders. An empty array, a failed reply, a parse error or any other message code
 * ends with all lists hidden and a message in footerText.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.privavo.ly.bean.BarCodeTicket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MyOrderResultHandler extends Handler {
	final MyOrderActivity activity;

	MyOrderResultHandler(MyOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The loading indicator is hidden first, so every exit path below starts without it.
		activity.loadingLayout.setVisibility(View.GONE);

		if (msg.what == 1) {
			String result = msg.obj.toString();
			System.out.println(result);

			try {
				JSONObject jsonObject = new JSONObject(result);
				System.out.println(jsonObject);

				String success = jsonObject.getString("success");
				if (success.equals("true")) {
					// Everything is cleared before the array is read, so a refresh replaces
					// earlier results instead of adding to them; if parsing then throws, the lists
					// stay empty and hidden.
					activity.paidAdapter.clear();
					activity.cancelledAdapter.clear();
					activity.paidList.clear();
					activity.unpaidList.clear();
					activity.cancelledList.clear();
					activity.unpaidContainer.removeAllViews();

					JSONArray jsonArray = jsonObject.getJSONArray("msg");
					int ct = jsonArray.length();

					if (ct > 0) {
						for (int i = 0; i < ct; i++) {
							JSONObject jsonSub = jsonArray.getJSONObject(i);
							BarCodeTicket barCodeTicket = new BarCodeTicket();
							// optString gives an empty string for a missing key, so a sparse entry
							// still becomes a ticket; each short key is read into the ticket field
							// named beside it.
							barCodeTicket.orderNo = jsonSub.optString("ddh");
							barCodeTicket.fullCount = jsonSub.optString("qps");
							barCodeTicket.halfCount = jsonSub.optString("tps");
							barCodeTicket.gate = jsonSub.optString("mh");
							barCodeTicket.pickupNo = jsonSub.optString("qph");
							barCodeTicket.pickupPassword = jsonSub
									.optString("qpmm");
							barCodeTicket.trainNo = jsonSub.optString("bch");
							barCodeTicket.seatNo = jsonSub.optString("zwh");
							barCodeTicket.departDate = jsonSub.optString("fcrq");
							barCodeTicket.departStation = jsonSub
									.optString("sczmc");
							barCodeTicket.departTime = jsonSub.optString("fcsj");
							barCodeTicket.status = jsonSub.optString("zt");
							barCodeTicket.totalAmount = jsonSub.optString("zje");
							barCodeTicket.insurance = jsonSub.optString("gmbx");
							barCodeTicket.remainingTime = jsonSub
									.optString("sysj");
							barCodeTicket.arriveStation = jsonSub.optString("ddzmc");
							barCodeTicket.orderTime = jsonSub.optString("dpsj");
							barCodeTicket.barcodeFlag = jsonSub.optString("tmbz");
							barCodeTicket.pickupNote = jsonSub.optString("qpsm");

							// A ticket whose status matches none of the three strings is parsed
							// but lands in no list.
							if (barCodeTicket.status.equals("撤销(未支付)")) {
								activity.cancelledList.add(barCodeTicket);
							} else if (barCodeTicket.status.equals("正常(已支付)")) {
								activity.paidList.add(barCodeTicket);
							} else if (barCodeTicket.status.equals("正常(未支付)")) {
								activity.unpaidList.add(barCodeTicket);
							}
						}

						activity.paidAdapter.setItems(activity.paidList);
						activity.cancelledAdapter.setItems(activity.cancelledList);
						// Unpaid orders are drawn by showOrders into unpaidContainer, while paid
						// and cancelled orders go through their adapters.
						MyOrderActivity.showOrders(activity, activity.unpaidList);
						activity.footerText.setVisibility(View.GONE);
						activity.unpaidScroll.setVisibility(View.VISIBLE);
						return;
					} else {
						activity.loadingLayout.setVisibility(View.GONE);
						activity.hideAllLists();
						activity.footerText.setText("未查到任何订单");
						activity.footerText.setVisibility(View.VISIBLE);
						return;
					}
				} else {
					activity.loadingLayout.setVisibility(View.GONE);
					activity.hideAllLists();
					activity.footerText.setText("查询失败，请重试。");
					activity.footerText.setVisibility(View.VISIBLE);
					return;
				}
			} catch (JSONException e) {
				// A parse error falls through to the shared failure text below the try block.
				e.printStackTrace();
				activity.loadingLayout.setVisibility(View.GONE);
			}
		}

		// Reached only for a what other than 1 or after a JSONException; each successful path
		// returns before this point.
		activity.hideAllLists();
		activity.footerText.setText("查询失败，请重试。");
		activity.footerText.setVisibility(View.VISIBLE);
	}

}
