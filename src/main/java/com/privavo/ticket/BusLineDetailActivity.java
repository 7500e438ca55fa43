/*
 * Shows the details of one bus line received as a serialized BusLine in the intent extra "data".
 * Its fields are copied into text views, and only the back view is wired to a listener.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.privavo.ly.bean.BusLine;
import com.privavo.ly.util.AppUtils;

public class BusLineDetailActivity extends Activity {
	private TextView nameView;
	private TextView priceView;
	private TextView fromView;
	private TextView toView;
	private TextView dateView;
	private TextView originView;
	private TextView terminalView;
	private TextView arriveView;
	private TextView seatCountView;
	private TextView stopCountView;
	private TextView departTimeView;
	TextView backView;

	private BusLine busLine;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_busline_detail);

		nameView = (TextView) findViewById(R.id.name);
		priceView = (TextView) findViewById(R.id.price);
		departTimeView = (TextView) findViewById(R.id.depart_time);
		fromView = (TextView) findViewById(R.id.from_station);
		toView = (TextView) findViewById(R.id.to_station);
		originView = (TextView) findViewById(R.id.depart_station);
		terminalView = (TextView) findViewById(R.id.arrive_station);
		arriveView = (TextView) findViewById(R.id.arrive_time);
		dateView = (TextView) findViewById(R.id.date);
		seatCountView = (TextView) findViewById(R.id.seat_count);
		backView = (TextView) findViewById(R.id.back);
		stopCountView = (TextView) findViewById(R.id.stop_count);

		Intent intent = this.getIntent();
		// Read with no null check, so every caller must supply the extra before this activity
		// starts.
		busLine = (BusLine) intent.getSerializableExtra("data");

		nameView.setText(busLine.trainNo);
		priceView.setText(busLine.fullPrice + "元");
		departTimeView.setText(busLine.departTime);
		// departureStation fills both the from view and the origin view, while the to view and the
		// terminal view take two different fields, destinationName and terminalName.
		fromView.setText(busLine.departureStation);
		toView.setText(busLine.destinationName);
		originView.setText(busLine.departureStation);
		terminalView.setText(busLine.terminalName);
		arriveView.setText(busLine.arriveTime);
		String formattedDate = AppUtils.formatDateDash(busLine.departDate);
		// departTime is shown raw in departTimeView above and reformatted here through
		// formatHourMinute for the combined date line.
		String timeString = AppUtils.formatHourMinute(busLine.departTime);
		dateView.setText(formattedDate + " " + timeString);
		// Concatenating with an empty string hands text to setText; for a numeric value this
		// avoids the setText(int) overload, which treats its argument as a resource id.
		// stopCountView is filled from maxTicketsPerOrder.
		seatCountView.setText(busLine.seatCount + "");
		stopCountView.setText(busLine.maxTicketsPerOrder + "");

		BusLineDetailClickListener listener = new BusLineDetailClickListener(this);
		backView.setOnClickListener(listener);
	}
}
