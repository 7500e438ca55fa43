/*
 * Lists BusLine search results for CheckResultActivity in bus_item rows. setItems replaces the
 * lines and clear empties them, and both notify the view to redraw. getView reuses a recycled row
 * when it is given one and fills it from the line at that position. It then attaches three
 * listeners that share this adapter's activity: one for the detail button, one for a tap on the
 * whole row and one for the buy button.
 */
package com.privavo.ly.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.privavo.ticket.CheckResultActivity;
import com.privavo.ticket.R;
import com.privavo.ly.bean.BusLine;
import com.privavo.ly.util.AppUtils;

import java.util.ArrayList;

public final class TicketListAdapter
	extends BaseAdapter
{
	/**
	 * Package-visible because the click listeners build their intents and toasts from it.
	 */
	CheckResultActivity activity;
	private LayoutInflater inflater;
	private ArrayList items;

	public TicketListAdapter(CheckResultActivity activity)
	{
		this.items = new ArrayList(); // 在构造函数中直接初始化
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
	}

	public final void clear()
	{
		this.items.clear();
		this.notifyDataSetChanged();
	}

	public final int getCount()
	{
		return this.items.size();
	}

	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	public final long getItemId(int position)
	{
		return position;
	}

	public final void setItems(ArrayList list)
	{
		this.items.clear();
		this.items.addAll(list);
		this.notifyDataSetChanged();
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View itemView;
		if (convertView == null) {
			// 没有可复用的视图时，加载列表项布局
			itemView = inflater.inflate(R.layout.bus_item, null);
		} else {
			// 有可复用的视图，直接使用
			itemView = convertView;
		}

		TextView startStationView = (TextView) itemView.findViewById(R.id.from);
		TextView endStationView = (TextView) itemView.findViewById(R.id.to);
		TextView destinationView = (TextView) itemView.findViewById(R.id.end);
		TextView startTimeView = (TextView) itemView.findViewById(R.id.time);
		TextView priceView = (TextView) itemView.findViewById(R.id.price);
		TextView ticketCountView = (TextView) itemView.findViewById(R.id.last_num);
		Button detailButton = (Button) itemView.findViewById(R.id.detail);
		Button orderButton = (Button) itemView.findViewById(R.id.buy);

		BusLine line = (BusLine) this.items.get(position);

		startStationView.setText(line.departureStation);
		endStationView.setText(line.terminalName);
		destinationView.setText(line.destinationName);
		startTimeView.setText("发车时间:" + AppUtils.formatHourMinute(line.departTime));
		priceView.setText("票价：" + line.fullPrice + "元");

		ticketCountView.setText("剩余票数：" + line.remainingTickets);
		// Unbookable lines have no order button and take up no space.
		if(!line.bookable)
		{
			orderButton.setVisibility(View.GONE);
		}
		else
		{
			// Visibility is set in both branches because a recycled row may still carry GONE from
			// an unbookable line it showed before.
			orderButton.setVisibility(View.VISIBLE);
		}

		// Listeners are replaced on every bind, so a recycled row's buttons act on the line now
		// shown in it.
		detailButton.setOnClickListener(new TicketDetailClickListener(this, line));
		// The row tap also gets the order button, so it can hide the button when the line is not
		// bookable.
		itemView.setOnClickListener(new TicketOrderClickListener(this, line, orderButton));
		orderButton.setOnClickListener(new TicketBuyClickListener(this, line));
		return itemView;
	}
}
