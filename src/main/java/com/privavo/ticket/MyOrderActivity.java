/*
 * Lists the user's bus-ticket orders under three tabs (paid, unpaid and cancelled) for a date
 * range that starts on the first day of the previous month and ends today, or that a result
 * activity picks. Each query is a signed URL that an HttpFetchThread sends, with the reply going
 * to queryHandler; showOrders turns unpaid orders into item views, each with a payment countdown.
 * Starting a payment clears payPending. The next onResume then reads the UnionPay result XML and
 * either reports the failure or removes the paid item and sends an insurance-save request.
 * Countdown timers and the progress dialog live until onDestroy, which cancels and clears them.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.privavo.ly.adapter.OrderListAdapter;
import com.privavo.ly.adapter.TicketListAdapter2;
import com.privavo.ly.bean.BarCodeTicket;
import com.privavo.ly.bean.Station;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;
import com.unionpay.upomp.bypay.util.UPOMP;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MyOrderActivity extends android.app.Activity {
	private String queryUrl;
	/**
	 * Holds every countdown started by showOrders; entries are only removed in onDestroy, which
	 * cancels them all.
	 */
	public ArrayList countdownTimers = new ArrayList();
	Context context;
	ListView cancelledListView;
	TicketListAdapter2 cancelledAdapter;
	private TextView dateRangeText;
	TextView footerText;
	LinearLayout loadingLayout;
	ScrollView unpaidScroll;
	LinearLayout unpaidContainer;
	ListView paidListView;
	OrderListAdapter paidAdapter;

	ProgressDialog progressDialog;
	/**
	 * True while no payment is in flight; markPaymentStarted sets it false, and onResume sets it
	 * back to true once a pay result is read.
	 */
	boolean payPending = true;
	/**
	 * The order id used by onResume to build the insurance-save request after a successful
	 * payment.
	 */
	String orderId = "";
	BarCodeTicket pendingOrder;
	/**
	 * The unpaid item view that onResume removes from unpaidContainer once the payment reply code
	 * is "0000".
	 */
	View pendingView;
	String stationCode = "";
	String policyFlag = "0";

	/**
	 * Order lists per tab; which code fills them is decided by the reply handlers, not here.
	 */
	ArrayList paidList = new ArrayList();
	ArrayList unpaidList = new ArrayList();
	ArrayList cancelledList = new ArrayList();

	ImageView reloadImage, filterImage;
	TextView tabPaid, tabUnpaid, tabCancelled;
	public static MainGroupActivity mainGroupActivity;
	String policyNumbers = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_screen);

		// 防止屏幕自动闭锁
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		context = this;

		progressDialog = new ProgressDialog(context);
		reloadImage = (ImageView) findViewById(R.id.ImageView02);
		filterImage = (ImageView) findViewById(R.id.filter);
		tabPaid = (TextView) findViewById(R.id.orderTicket);
		tabUnpaid = (TextView) findViewById(R.id.TextView03);
		tabCancelled = (TextView) findViewById(R.id.uselessTicket);
		footerText = (TextView) findViewById(R.id.noResult);
		dateRangeText = (TextView) findViewById(R.id.date);
		unpaidScroll = (ScrollView) findViewById(R.id.ScrollView01);
		unpaidContainer = (LinearLayout) findViewById(R.id.LinearLayout02);

		loadingLayout = (LinearLayout) findViewById(R.id.LoadingLayout01);
		paidListView = (ListView) findViewById(R.id.ListView01);
		cancelledListView = (ListView) findViewById(R.id.ListView02);

		// 定义ListView适配器
		paidAdapter = new OrderListAdapter(context);
		cancelledAdapter = new TicketListAdapter2(context);
		paidListView.setAdapter(paidAdapter);
		cancelledListView.setAdapter(cancelledAdapter);

		// Sets queryUrl and the visible date range before the first fetch below, which reads
		// queryUrl.
		buildQueryUrl();

		// The paid tab starts selected: blue text, the selected background, and only the paid list
		// visible.
		tabPaid.setTextColor(Color.BLUE);
		tabUnpaid.setTextColor(Color.WHITE);
		tabCancelled.setTextColor(Color.WHITE);
		hideAllLists();
		clearTabBackgrounds();

		tabPaid.setBackgroundResource(R.drawable.tab_selected2);
		paidListView.setVisibility(View.VISIBLE);

		System.out.println(queryUrl);

		// The first order query; the loading layout stays shown until a handler or showOrders
		// hides it.
		HttpFetchThread task = new HttpFetchThread(queryUrl, queryHandler,
				context);
		task.start();
		loadingLayout.setVisibility(View.VISIBLE);

		// 导航栏注册监听器
		TabClickListener tabListener = new TabClickListener(this);
		tabPaid.setOnClickListener(tabListener);
		tabUnpaid.setOnClickListener(tabListener);
		tabCancelled.setOnClickListener(tabListener);

		reloadImage.setOnClickListener(tabListener);
		filterImage.setOnClickListener(tabListener);
	}

	// 订单查询结果消息处理
	Handler queryHandler = new MyOrderResultHandler(this);

	// 将订单列表逐条生成视图，未支付订单附带支付倒计时
	static void showOrders(MyOrderActivity activity, ArrayList list) {
		// An empty list leaves unpaidContainer as it was and only hides the loading layout.
		int size = list.size();
		if (size > 0) {
			activity.unpaidContainer.removeAllViews();
			for (int i = 0; i < size; i++) {
				View itemView = LayoutInflater.from(activity.context).inflate(R.layout.order_unpay_item, null);
				BarCodeTicket order = (BarCodeTicket) list.get(i);
				TextView routeView = (TextView) itemView.findViewById(R.id.names);
				TextView busNoView = (TextView) itemView.findViewById(R.id.name);
				((TextView) itemView.findViewById(R.id.cancel)).setVisibility(View.GONE);
				TextView payView = (TextView) itemView.findViewById(R.id.pay);
				// Each pay button gets its own order and item view, so the listener knows which
				// row to act on.
				payView.setOnClickListener(new PayMethodClickListener(activity, order, itemView));
				TextView countView = (TextView) itemView.findViewById(R.id.count);
				TextView rideDateView = (TextView) itemView.findViewById(R.id.date);
				TextView amountView = (TextView) itemView.findViewById(R.id.sum);
				TextView pickupNoView = (TextView) itemView.findViewById(R.id.getNo);
				TextView seatNoView = (TextView) itemView.findViewById(R.id.seatNo);
				TextView gateNoView = (TextView) itemView.findViewById(R.id.gateNo);
				TextView passwordView = (TextView) itemView.findViewById(R.id.getPassword);
				TextView insuranceView = (TextView) itemView.findViewById(R.id.buy_safe);
				TextView orderTimeView = (TextView) itemView.findViewById(R.id.orderTime);
				TextView countdownView = (TextView) itemView.findViewById(R.id.last_time);
				routeView.setText(order.departStation + " -> " + order.arriveStation + " ("
						+ AppUtils.formatHourMinute(order.departTime) + ")");
				// Both counts are strings from the order; for example fullCount "2" and halfCount
				// "1" show "票数:3张". A value that is not a number throws NumberFormatException.
				int ticketTotal = Integer.parseInt(order.fullCount) + Integer.parseInt(order.halfCount);
				countView.setText("票数:" + ticketTotal + "张");
				rideDateView.setText("乘车日期:" + AppUtils.formatDateDash(order.departDate));
				amountView.setText("总金额:￥" + order.totalAmount + "元");
				pickupNoView.setText("取票号:" + order.pickupNo);
				seatNoView.setText("座位号:" + order.seatNo);
				busNoView.setText("车次:" + order.trainNo);
				gateNoView.setText("门号:" + order.gate);
				passwordView.setText("取票密码:" + order.pickupPassword);
				// Only "是" and "否" set the label; any other value leaves the layout's default
				// text.
				if (order.insurance.equals("是")) {
					insuranceView.setText("保险：已购");
				} else if (order.insurance.equals("否")) {
					insuranceView.setText("保险：未购");
				}
				orderTimeView.setText("订票时间:" + AppUtils.formatDateTime(order.orderTime));
				// remainingTime is in seconds, for example "90" gives a 90000 ms countdown. Zero
				// means the payment window has closed, so the pay button is hidden instead of
				// starting a timer.
				long remaining = 1000L * AppUtils.parseNonNegativeLong(order.remainingTime);
				if (remaining == 0L) {
					countdownView.setText("支付超时");
					payView.setVisibility(View.GONE);
				} else {
					// The timer is kept in countdownTimers so that onDestroy can cancel it;
					// otherwise it would keep ticking against views that are gone.
					CountDownTimer timer = new PayCountdownTimer(activity, remaining, countdownView, itemView, order);
					activity.countdownTimers.add(timer);
					timer.start();
				}
				activity.unpaidContainer.addView(itemView);
			}
		}
		activity.loadingLayout.setVisibility(View.GONE);
	}

	final void hideAllLists() {
		paidListView.setVisibility(View.GONE);
		unpaidScroll.setVisibility(View.GONE);
		cancelledListView.setVisibility(View.GONE);
	}

	static void showProgress(MyOrderActivity activity, String message) {
		activity.progressDialog.setMessage(message);
		activity.progressDialog.show();
	}

	final void clearTabBackgrounds() {
		tabPaid.setBackgroundDrawable(null);
		tabUnpaid.setBackgroundDrawable(null);
		tabCancelled.setBackgroundDrawable(null);
	}

	static void hideProgress(MyOrderActivity activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.hide();
		}
	}

	/**
	 * Called when a payment is launched, so that the next onResume reads the UnionPay result.
	 */
	static void markPaymentStarted(MyOrderActivity activity) {
		activity.payPending = false;
	}

	/**
	 * Builds the default range from the first day of the previous month to today, both as
	 * yyyyMMdd. For month 3 and day 5 of year Y, dateFrom is Y0201 and dateTo is Y0305. In month 1
	 * the range starts on the first of December of the previous year. Also updates the date label
	 * and stores queryUrl.
	 */
	private String buildQueryUrl() {
		Date date = new Date();
		int year = date.getYear() + 1900;
		int month = date.getMonth() + 1;
		int day = date.getDate();
		String dateTo, dateFrom;
		String monthStr = month < 10 ? "0" + month : month + "";
		String dayStr = day < 10 ? "0" + day : day + "";
		if (month == 1) {
			dateFrom = (year - 1) + "1201";
		} else if (month - 1 < 10) {
			dateFrom = year + "" + "0" + (month - 1) + "01";
		} else {
			dateFrom = year + "" + (month - 1) + "01";
		}
		dateTo = year + monthStr + dayStr;
		dateRangeText.setText(" " + dateFrom + "-" + dateTo + " ");
		// The verify code is the MD5 of start date, end date, user code, kind "1" and a fixed
		// string, in that order; the parameters sent in the URL must match these parts.
		String verifyCode = Md5Util.md5(dateFrom + dateTo + UserSession.userCode
				+ "1" + "YOUR_VERIFY_KEY");
		// The user code is URL-encoded in the query but used raw in the MD5 input.
		queryUrl = ServerUrls.service + "?event=queryOrder&qsrq=" + dateFrom
				+ "&jsrq=" + dateTo + "&yhdm=" + URLEncoder.encode(UserSession.userCode) + "&kinds=1&verify_code="
				+ verifyCode;

		return queryUrl;
	}

	/**
	 * Rebuilds the range from today before fetching, so any range picked in onActivityResult is
	 * replaced.
	 */
	public final void loadOrders() {
		queryUrl = buildQueryUrl();
		HttpFetchThread task = new HttpFetchThread(queryUrl, queryHandler,
				context);
		task.start();
		loadingLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Selects the paid tab and refetches with the stored queryUrl without rebuilding it, so a
	 * range picked in onActivityResult stays in effect.
	 */
	public final void showTab() {
		tabPaid.setTextColor(Color.RED);
		tabUnpaid.setTextColor(Color.WHITE);
		tabCancelled.setTextColor(Color.WHITE);
		hideAllLists();
		clearTabBackgrounds();
		tabPaid.setBackgroundResource(R.drawable.tab_selected2);

		paidListView.setVisibility(View.VISIBLE);

		HttpFetchThread task = new HttpFetchThread(queryUrl, queryHandler,
				context);
		task.start();
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result changes the query; the date range and kind come from the extras
		// "start", "end" and "dateType".
		if (resultCode == Activity.RESULT_OK) {
			String start = data.getStringExtra("start");
			String end = data.getStringExtra("end");

			dateRangeText.setText(" " + start + "-" + end + " ");
			String queryKind = data.getStringExtra("dateType");
			// Signed like buildQueryUrl but with the chosen kind instead of "1"; the same kind
			// value is sent in the URL.
			String verifyCode = Md5Util.md5(start + end + UserSession.userCode
					+ queryKind + "YOUR_VERIFY_KEY");
			queryUrl = ServerUrls.service + "?event=queryOrder&qsrq="
					+ start + "&jsrq=" + end + "&yhdm="
					+ URLEncoder.encode(UserSession.userCode) + "&kinds=" + queryKind
					+ "&verify_code=" + verifyCode;
			HttpFetchThread task = new HttpFetchThread(queryUrl, queryHandler,
					context);
			task.start();
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Reply handlers for the bank-order and UnionPay steps; the requests that use them are started
	 * from the listeners and handlers built with this activity.
	 */
	Handler bankOrderHandler = new BankPayHandler(this);
	Handler bankPayHandler = new UnionPayHandler(this);

	// 保险保存请求结果消息处理
	Handler insureSaveHandler = new OrderPayHandler(this);

	@Override
	public void onBackPressed() {
		// Back asks for confirmation instead of leaving; ExitDialogListener handles "确定" and
		// DismissDialogListener2 handles "取消".
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle("提示：");
		alertDialog.setMessage("确定要退出吗？");
		alertDialog.setPositiveButton("确定", new ExitDialogListener(this));
		alertDialog.setNegativeButton("取消", new DismissDialogListener2(this));
		alertDialog.create().show();
	}

	/**
	 * Handler for a successful order payment reply.
	 */
	Handler orderPayHandler = new PaySuccessHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels every countdown so that none fires after the activity is destroyed.
		int timerCount = this.countdownTimers.size();

		if (timerCount > 0) {
			for (int i = 0; i < timerCount; ++i) {
				((CountDownTimer) this.countdownTimers.get(i)).cancel();
			}
		}

		this.countdownTimers.clear();

		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Publishes this instance as the current order screen for LoginActivity and PayActivity
		// each time it returns to the front.
		LoginActivity.myOrderActivity = this;
		PayActivity.myOrderActivity = this;
		// 如果支付状态为真返回
		if (payPending == false) {
			// A null result means the payment screen returned nothing, and payPending then stays
			// false.
			String payResult = UPOMP.getPayResult();
			if (payResult != null) {
				System.out.println(payResult);

				Station station = new Station();

				try {
					// Walks the result XML and keeps the text of merchantId, respCode and
					// respDesc. The Station object only serves as a holder: code, name and region
					// take these three values.
					XmlPullParserFactory factory = XmlPullParserFactory
							.newInstance();
					factory.setNamespaceAware(true);
					XmlPullParser parser = factory.newPullParser();
					parser.setInput(new StringReader(payResult));
					int eventType = parser.getEventType();

					while (eventType != XmlPullParser.END_DOCUMENT) {
						if (eventType == XmlPullParser.START_TAG) {
							String name = parser.getName();
							if (name.equals("merchantId")) {
								if(parser.next() == XmlPullParser.TEXT) {
									payResult = parser.getText();
									System.out.println(payResult);
									station.code = payResult;
								}
							} else if (name.equals("respCode")) {
								if(parser.next() == XmlPullParser.TEXT) {
									payResult = parser.getText();
									System.out.println(payResult);
									station.name = payResult;
								}
							} else if (name.equals("respDesc")) {
								if(parser.next() == XmlPullParser.TEXT) {
									payResult = parser.getText();
									System.out.println(payResult);
									station.region = payResult;
								}
							}
						}

						eventType = parser.next();
					}
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				// Reset before acting on the result, so the same result is handled once per
				// payment start.
				payPending = true;
				// "0000" is the success reply code; any other code shows respDesc as the failure
				// reason.
				if (!station.name.equals("0000")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					builder.setTitle("提示：");
					builder.setMessage("失败原因：" + station.region);
					builder.setPositiveButton("确定", new MyOrderDismissListener(this));
					builder.create().show();
				} else {
					// On success the paid item leaves the unpaid list, and the insurance for
					// orderId is saved with a request signed by the MD5 of the order id and a
					// fixed string.
					this.unpaidContainer.removeView(this.pendingView);
					this.loadingLayout.setVisibility(View.VISIBLE);
					String verifyCode = Md5Util.md5(this.orderId + "YOUR_VERIFY_KEY");
					String insureUrl = ServerUrls.service + "?event=insureSave&ddh=" + this.orderId + "&verify_code=" + verifyCode;
					System.out.println(insureUrl);
					(new HttpFetchThread(insureUrl, this.insureSaveHandler, this.context)).start();
				}
			}
		}

	}
}
