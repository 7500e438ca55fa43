/*
 * Shows a list of BarCodeTicket orders, one order_order_item row each. setItems replaces the list,
 * addItem grows it and clear empties it, and each of them notifies the view so it redraws. getView
 * fills every text field of a freshly inflated row from the order and hides the cancel view. It
 * also wires the barcode view to an OrderBarCodeClickListener that reads this adapter's context.
 */
package com.privavo.ly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privavo.ticket.R;
import com.privavo.ly.bean.BarCodeTicket;
import com.privavo.ly.util.AppUtils;

import java.util.ArrayList;

public final class OrderListAdapter
	extends BaseAdapter
{
	// 订单对象的集合
	private ArrayList items;
	/*
	 * 用于加载列表项布局的LayoutInflater
	 */
	private LayoutInflater inflater;
	/**
	 * Package-visible so OrderBarCodeClickListener can start activities from it.
	 */
	Context context;

	public OrderListAdapter(Context context)
	{
		super();
		this.items = new ArrayList();
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public int getCount()
	{
		return this.items.size();
	}

	public void clear()
	{
		this.items.clear();
		this.notifyDataSetChanged();
	}

	public void addItem(BarCodeTicket ticket)
	{
		this.items.add(ticket);
		this.notifyDataSetChanged();
	}

	public Object getItem(int position)
	{
		return this.items.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public void setItems(ArrayList list)
	{
		// The items are copied into the adapter's own list, so the caller can reuse or change list
		// afterwards without touching the rows.
		this.items.clear();
		this.items.addAll(list);
		this.notifyDataSetChanged();
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		BarCodeTicket order = (BarCodeTicket) this.items.get(position);
		// Each call inflates a new row, so every view's text and visibility is set fresh for each
		// order.
		View itemView = this.inflater.inflate(R.layout.order_order_item, null);
		TextView lineView = (TextView) itemView.findViewById(R.id.name);
		((TextView) itemView.findViewById(R.id.cancel)).setVisibility(View.GONE);
		TextView ticketCountView = (TextView) itemView.findViewById(R.id.count);
		TextView orderNoView = (TextView) itemView.findViewById(R.id.code);
		TextView rideDateView = (TextView) itemView
				.findViewById(R.id.date);
		TextView totalPriceView = (TextView) itemView.findViewById(R.id.sum);
		TextView pickupNoView = (TextView) itemView.findViewById(R.id.getNo);
		TextView seatNoView = (TextView) itemView.findViewById(R.id.seatNo);
		TextView trainNoView = (TextView) itemView
				.findViewById(R.id.startTime);
		TextView gateNoView = (TextView) itemView.findViewById(R.id.gateNo);
		TextView pickupPasswordView = (TextView) itemView.findViewById(R.id.getPassword);
		TextView insuranceView = (TextView) itemView.findViewById(R.id.buy_safe);
		TextView barcodeView = (TextView) itemView.findViewById(R.id.generateCode);
		TextView orderTimeView = (TextView) itemView.findViewById(R.id.orderTime);

		((TextView) itemView.findViewById(R.id.qpsm)).setText(order.pickupNote);
		orderTimeView.setText("订票时间:" + AppUtils.formatDateTime(order.orderTime));
		lineView.setText(order.departStation + " -> " + order.arriveStation + " ("
				+ AppUtils.formatHourMinute(order.departTime) + ")");
		// The ticket count is full plus half tickets: fullCount "2" and halfCount "1" show 票数:3张.
		// A non-numeric count makes Integer.parseInt throw NumberFormatException.
		ticketCountView.setText("票数:"
				+ (Integer.parseInt(order.fullCount) + Integer
				.parseInt(order.halfCount)) + "张");
		orderNoView.setText("订单号:" + order.orderNo);
		rideDateView.setText("乘车日期:" + AppUtils.formatDateDash(order.departDate));
		totalPriceView.setText("总金额:￥" + order.totalAmount + "元");
		pickupNoView.setText("取票号:" + order.pickupNo);
		seatNoView.setText("座位号:" + order.seatNo);
		trainNoView.setText("车次:" + order.trainNo);
		gateNoView.setText("门号:" + order.gate);
		pickupPasswordView.setText("取票密码:" + order.pickupPassword);
		// Only 是 or 否 set the insurance text; any other value leaves the layout's own text in that
		// view.
		if(order.insurance.equals("是"))
		{
			insuranceView.setText("保险：已购");
		}
		else if(order.insurance.equals("否"))
		{
			insuranceView.setText("保险：未购");
		}

		// A barcodeFlag of "0" hides the barcode entry, and any other value shows it.
		if(order.barcodeFlag.equals("0"))
		{
			barcodeView.setVisibility(View.GONE);
		}
		else
		{
			barcodeView.setVisibility(View.VISIBLE);
		}

		// The listener keeps this row's order, so a tap opens the barcode for the order shown in
		// that row.
		barcodeView.setOnClickListener(new OrderBarCodeClickListener(this, order));
		return itemView;
	}
}
