/*
 * Counts down the payment window of one unpaid order row and rewrites its text each tick with the
 * formatted remaining time. When time runs out on a row still in the list, the row moves from the
 * unpaid container to the cancelled adapter. The timer then removes itself from the activity's
 * countdownTimers list.
 */
package com.privavo.ticket;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.privavo.ly.bean.BarCodeTicket;
import com.privavo.ly.util.AppUtils;

final class PayCountdownTimer extends CountDownTimer {
	
	final MyOrderActivity activity;
	private final View view;
	private final BarCodeTicket ticket;
	private final TextView countdownText;

	PayCountdownTimer(MyOrderActivity activity, long time, TextView leftTime,
			View view, BarCodeTicket ticketItem) {
		// The tick interval is 1000 ms, so onTick receives the remaining milliseconds about once
		// per second.
		super(time, 1000);
		this.activity = activity;
		this.countdownText = leftTime;
		this.view = view;
		this.ticket = ticketItem;
	}

	@Override
	public final void onFinish() {
		// a row already taken off the list (paid, or replaced by a reload) is not moved to the cancelled tab
		if (view.getParent() == null) {
			return;
		}
		countdownText.setText("剩余支付时间:支付超时");
		cancel();
		activity.unpaidContainer.removeView(view);
		activity.cancelledAdapter.addItem(ticket);
		activity.countdownTimers.remove(this);
	}

	@Override
	public final void onTick(long time) {
		countdownText.setText("剩余支付时间:"
				+ AppUtils.formatDuration(time));
	}
}
