/*
 * Displays one ticket received as a BarCodeTicket in the intent extra "data". The screen shows the
 * route, train number and seat, departure date and time, and the order number, which is also
 * rendered as a QR code bitmap. The close view gets a BarCodeClickListener.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.privavo.ly.bean.BarCodeTicket;
import com.privavo.ly.util.AppUtils;

public class BarCodeActivity extends Activity {
	private TextView routeView;
	private TextView seatView;
	private TextView dateView;
	private TextView closeView;
	private TextView numberView;
	private ImageView barcodeView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_barcode);

		routeView = (TextView) findViewById(R.id.ticket_route);
		seatView = (TextView) findViewById(R.id.seat);
		dateView = (TextView) findViewById(R.id.ticket_date);
		closeView = (TextView) findViewById(R.id.close);
		numberView = (TextView) findViewById(R.id.number);
		barcodeView = (ImageView) findViewById(R.id.barcode);

		Intent intent = this.getIntent();
		// The caller must put a BarCodeTicket under "data"; its fields are read below with no null
		// check.
		BarCodeTicket ticket = (BarCodeTicket) intent
				.getSerializableExtra("data");

		routeView.setText(ticket.departStation + " -> " + ticket.arriveStation);
		seatView.setText(ticket.trainNo + "　　座位号：" + ticket.seatNo + "号");
		String formattedDate = AppUtils.formatDateDash(ticket.departDate);
		String timeString = AppUtils.formatHourMinute(ticket.departTime);
		dateView.setText(formattedDate + " " + timeString);
		// The same order number string is shown as text and passed to createQrCode, so the printed
		// number and the scanned code always match.
		String code = ticket.orderNo;
		numberView.setText(code);
		Bitmap bitmap = AppUtils.createQrCode(code);
		barcodeView.setImageBitmap(bitmap);

		closeView.setOnClickListener(new BarCodeClickListener(this));
	}
}
