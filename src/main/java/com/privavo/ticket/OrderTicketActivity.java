/*
 * Order-entry screen for one bus trip: bindTicketInfo fills the trip details from the BusLine
 * passed as the "data" extra and sets up insurance, free-child and half-price choices. One
 * OrderTicketClickListener serves back, submit, detail toggle, insurance clause, decrease and
 * increase. The two spinners get their own selection listeners. The order reply goes to
 * GenOrderHandler. While the screen is in front, PayActivity.orderTicketActivity points to it, and
 * onDestroy clears that reference and the static appContext.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.privavo.ly.bean.BusLine;
import com.privavo.ly.bean.Passenger;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.db.TicketDao;
import com.privavo.ly.util.AppUtils;

import java.util.ArrayList;

public class OrderTicketActivity extends Activity {
	BusLine ticketInfo;
	ProgressDialog progressDialog;
	private Spinner freeChildSpinner;
	private Spinner halfTicketSpinner;
	private LinearLayout freeChildLayout;
	private LinearLayout halfTicketLayout;
	TextView decreaseText;
	CheckBox insuranceCheckBox;
	private LinearLayout insuranceInfoLayout;
	TextView submitText;
	LinearLayout detailLayout;
	/**
	 * Initial selection state: one ticket, no half-price or free-child tickets and insurance flag
	 * 0.
	 */
	float totalPrice = 0.0F;
	int freeChildCount = 0;
	int buyInsurance = 0;
	int halfTicketCount = 0;
	int ticketCount = 1;
	private ArrayList selectedItems = new ArrayList();
	private TicketDao dbHelper;
	TextView ticketCountText;
	TextView increaseText;
	private LinearLayout bottomLayout;
	private TextView trainNoText;
	private TextView priceText;
	private TextView seatTypeText;
	private TextView arriveTimeText;
	private TextView seatCountText;
	private TextView departStationText;
	private TextView departTimeText;
	private TextView arriveStationText;
	private TextView dateTimeText;
	private TextView remainingText;
	private TextView freeCountText;
	TextView backText;
	TextView travelDateText;
	TextView routeText;
	private TextView trainLabelText;
	TextView insuranceClauseText;
	private TextView insuranceAmountText;
	private TextView insuranceTipText;
	TextView detailToggleText;
	/**
	 * Static so that the spinner adapters can use it; onDestroy swaps it for the application
	 * context when it still refers to this activity.
	 */
	static Context appContext;

	/**
	 * Checks for null because onDestroy clears the dialog and a late handler reply may still call
	 * this.
	 */
	static void hideProgress(OrderTicketActivity activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.hide();
		}
	}

	static void showProgress(OrderTicketActivity activity, String message) {
		activity.progressDialog.setMessage(message);
		activity.progressDialog.show();
	}

	/**
	 * Needs every view looked up in onCreate first, including the insurance and spinner views; it
	 * throws if the "data" extra is missing.
	 */
	private void bindTicketInfo() {
		ticketInfo = (BusLine) this.getIntent().getSerializableExtra("data");
		this.trainNoText.setText(ticketInfo.trainNo);
		this.priceText.setText(ticketInfo.fullPrice + "元");
		this.seatTypeText.setText(ticketInfo.trainType);
		this.arriveTimeText.setText(ticketInfo.arriveTime);
		this.seatCountText.setText(ticketInfo.seatCount);
		this.departStationText.setText(ticketInfo.departureStation);
		this.departTimeText.setText(ticketInfo.departTime);
		this.arriveStationText.setText(ticketInfo.destinationName);
		this.dateTimeText.setText(AppUtils.formatDateDash(ticketInfo.departDate) + " "
				+ AppUtils.formatHourMinute(ticketInfo.departTime));
		this.remainingText.setText(ticketInfo.remainingTickets);
		this.travelDateText
				.setText(AppUtils.formatDateDash(ticketInfo.departDate) + " "
						+ AppUtils.formatHourMinute(ticketInfo.departTime));
		this.routeText.setText(ticketInfo.departureStation + " -> " + ticketInfo.destinationName);
		this.trainLabelText.setText("车次：" + ticketInfo.trainNo);
		// Insurance is offered and pre-checked only when the trip flag is "Y" and the session has
		// insurance data. A "Y" trip without session insurance fails this test and the "N" test,
		// so it reaches the third branch.
		if (ticketInfo.insuranceFlag.equals("Y") && UserSession.insurance != null) {
			this.insuranceTipText.setText("购买保险，保费:"
					+ UserSession.insurance.premium
					+ "元/张");
			this.insuranceInfoLayout.setVisibility(LinearLayout.VISIBLE);
			this.insuranceCheckBox.setChecked(true);
		} else if (ticketInfo.insuranceFlag.equals("N")) {
			this.insuranceInfoLayout
					.setVisibility(LinearLayout.GONE);
			this.insuranceCheckBox.setChecked(false);
		} else if (ticketInfo.insuranceFlag.equals("N1") || UserSession.insurance == null) {
			this.insuranceClauseText.setVisibility(TextView.GONE);
			this.detailToggleText.setVisibility(TextView.GONE);
			this.insuranceInfoLayout.setVisibility(LinearLayout.VISIBLE);
			this.insuranceInfoLayout.setPadding(10, 5, 10, 5);
			this.insuranceTipText.setText("购买保险，保险：暂无。");
			this.insuranceCheckBox
					.setVisibility(CheckBox.GONE);
			this.insuranceCheckBox.setChecked(false);
		}

		this.freeCountText.setText(ticketInfo.freeCount + "");
		int count;
		// Offers 0 to freeCount free-child tickets; for example freeCount 2 gives the choices "0",
		// "1" and "2". Zero hides the choice.
		if (ticketInfo.freeCount != 0) {
			this.freeChildLayout
					.setVisibility(LinearLayout.VISIBLE);
			ArrayList adapter = new ArrayList();

			for (count = 0; count <= ticketInfo.freeCount; ++count) {
				adapter.add(count + "");
			}

			ArrayAdapter spinnerAdapter = new ArrayAdapter(
					appContext,
					android.R.layout.simple_spinner_item, adapter);
			spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			this.freeChildSpinner
					.setAdapter(spinnerAdapter);
			this.freeChildSpinner.setOnItemSelectedListener(new ChildSpinnerListener(this));
		} else {
			this.freeChildLayout
					.setVisibility(LinearLayout.GONE);
		}

		// Same pattern for half-price tickets, from 0 to maxHalfTickets inclusive. When the value
		// is 0, only the layout is hidden.
		if (ticketInfo.maxHalfTickets != 0) {
			ArrayList halfItems = new ArrayList();

			for (int index = 0; index <= ticketInfo.maxHalfTickets; ++index) {
				halfItems.add(index + "");
			}

			ArrayAdapter halfAdapter = new ArrayAdapter(appContext, android.R.layout.simple_spinner_item, halfItems);
			halfAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			this.halfTicketSpinner.setAdapter(halfAdapter);
			this.halfTicketSpinner.setOnItemSelectedListener(new HalfTicketSpinnerListener(this));
		} else {
			this.halfTicketLayout.setVisibility(LinearLayout.GONE);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.order_ticket_screen);
		// Must be set before the dialog, the DAO and bindTicketInfo, which all use appContext.
		appContext = this;
		this.progressDialog = new ProgressDialog(appContext);
		// Closed in onDestroy.
		this.dbHelper = new TicketDao(appContext);
		this.ticketCountText = (TextView) this.findViewById(R.id.qcountSpinner);
		this.halfTicketSpinner = (Spinner) this.findViewById(R.id.Spinner03);
		this.freeChildSpinner = (Spinner) this.findViewById(R.id.Spinner01);
		this.decreaseText = (TextView) this.findViewById(R.id.TextView08);
		this.increaseText = (TextView) this.findViewById(R.id.TextView10);
		this.trainNoText = (TextView) this.findViewById(R.id.TextView15);
		this.priceText = (TextView) this.findViewById(R.id.pj);
		this.seatTypeText = (TextView) this.findViewById(R.id.TextView18);
		this.arriveTimeText = (TextView) this.findViewById(R.id.TextView17);
		this.seatCountText = (TextView) this.findViewById(R.id.TextView19);
		this.departStationText = (TextView) this.findViewById(R.id.TextView11);
		this.departTimeText = (TextView) this.findViewById(R.id.TextView12);
		this.arriveStationText = (TextView) this.findViewById(R.id.TextView13);
		this.dateTimeText = (TextView) this.findViewById(R.id.fcsj);
		this.remainingText = (TextView) this.findViewById(R.id.TextView16);
		this.backText = (TextView) this
				.findViewById(R.id.TextView01);
		this.travelDateText = (TextView) this.findViewById(R.id.time);
		this.routeText = (TextView) this.findViewById(R.id.TextView20);
		this.trainLabelText = (TextView) this.findViewById(R.id.name);
		this.insuranceInfoLayout = (LinearLayout) this
				.findViewById(R.id.LinearLayout03);
		this.insuranceClauseText = (TextView) this
				.findViewById(R.id.download);
		this.freeCountText = (TextView) this.findViewById(R.id.TextView21);
		// The clause link shows only when the session insurance has a non-empty PDF URL;
		// bindTicketInfo may hide it again for "N1" trips.
		if (UserSession.insurance != null
				&& UserSession.insurance.pdfUrl != null
				&& !UserSession.insurance.pdfUrl.equals("")) {
			this.insuranceClauseText.setVisibility(TextView.VISIBLE);
		} else {
			this.insuranceClauseText.setVisibility(TextView.GONE);
		}
		this.insuranceAmountText = (TextView) this
				.findViewById(R.id.bxsm);
		// Without session insurance the amount text keeps its layout default.
		if (UserSession.insurance != null) {
			this.insuranceAmountText.setText("交通意外伤害保险保额:"
					+ UserSession.insurance.accidentCoverage
					+ "元\n个人意外伤害医疗保险保额:"
					+ UserSession.insurance.medicalCoverage
					+ "元\n"
					+ UserSession.insurance.notice);
		}

		this.submitText = (TextView) this.findViewById(R.id.TextView22);
		this.insuranceTipText = (TextView) this.findViewById(R.id.bf);
		this.detailToggleText = (TextView) this.findViewById(R.id.TextView09);
		this.insuranceCheckBox = (CheckBox) this
				.findViewById(R.id.CheckBox01);
		this.bottomLayout = (LinearLayout) this.findViewById(R.id.LinearLayout08);
		this.detailLayout = (LinearLayout) this.findViewById(R.id.LinearLayout05);
		this.halfTicketLayout = (LinearLayout) this.findViewById(R.id.LinearLayout07);
		this.freeChildLayout = (LinearLayout) this.findViewById(R.id.LinearLayout09);
		// Called only after every view it touches has been found above.
		this.bindTicketInfo();
		Passenger paxInfo = new Passenger();
		paxInfo.idNumber = UserSession.idNumber;
		paxInfo.name = UserSession.userName;
		paxInfo.phone = UserSession.phone;
		paxInfo.ticketType = "成人票";
		// A single listener tells the six clickable views apart.
		OrderTicketClickListener listener = new OrderTicketClickListener(this);
		this.backText.setOnClickListener(listener);
		this.submitText.setOnClickListener(listener);
		this.detailToggleText.setOnClickListener(listener);
		this.insuranceClauseText.setOnClickListener(listener);
		this.decreaseText.setOnClickListener(listener);
		this.increaseText.setOnClickListener(listener);

	}

	// 下单请求结果消息处理
	Handler queryHandler = new GenOrderHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}

		// Releases the DAO opened in onCreate.
		this.dbHelper.close();
		// Keeps the static field from holding this destroyed activity; another instance set since
		// then is left alone.
		if (appContext == this) {
			appContext = getApplicationContext();
		}
		// Cleared only if it still refers to this instance, since a newer screen may have replaced
		// it in onResume.
		if (PayActivity.orderTicketActivity == this) {
			PayActivity.orderTicketActivity = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		PayActivity.orderTicketActivity = this;
	}
}
