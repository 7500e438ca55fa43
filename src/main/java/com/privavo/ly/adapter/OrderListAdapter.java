package com.privavo.ly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.privavo.ly.bean.BarCodeTicket;
import com.privavo.ly.util.AppUtils;

import java.util.ArrayList;

/**
 * Order list adapter; each row shows one BarCodeTicket.
 */
public final class OrderListAdapter
	extends BaseAdapter
{
	// 订单对象的集合
	private ArrayList items;
	/*
	 * 用于加载列表项布局的LayoutInflater
	 */
	private LayoutInflater inflater;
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

	/**
	 * Appends one order and refreshes straight away, so adding many orders in a loop refreshes
	 * once per order.
	 */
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
		return (long)position;
	}

	public void setItems(ArrayList list)
	{
		this.items.clear();
		this.items.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * A new view is inflated for each row, so nothing is carried over from earlier rows.
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		BarCodeTicket order = (BarCodeTicket) this.items.get(position);
		View itemView = this.inflater.inflate(2130903069, null);
		TextView lineView = (TextView) itemView.findViewById(2131230723);
		((TextView) itemView.findViewById(2131230799)).setVisibility(8);
		TextView ticketCountView = (TextView) itemView.findViewById(2131230841);
		TextView orderNoView = (TextView) itemView.findViewById(2131230734);
		TextView rideDateView = (TextView) itemView
				.findViewById(2131230767);
		TextView totalPriceView = (TextView) itemView.findViewById(2131230848);
		TextView pickupNoView = (TextView) itemView.findViewById(2131230840);
		TextView seatNoView = (TextView) itemView.findViewById(2131230846);
		TextView trainNoView = (TextView) itemView
				.findViewById(2131230844);
		TextView gateNoView = (TextView) itemView.findViewById(2131230847);
		TextView pickupPasswordView = (TextView) itemView.findViewById(2131230845);
		TextView insuranceView = (TextView) itemView.findViewById(2131230842);
		TextView barcodeView = (TextView) itemView.findViewById(2131230849);
		TextView orderTimeView = (TextView) itemView.findViewById(2131230843);

		((TextView) itemView.findViewById(2131230850)).setText(order.pickupNote);
		orderTimeView.setText("订票时间:" + AppUtils.formatDateTime(order.printTime));
		lineView.setText(order.departStation + " -> " + order.arriveStation + " ("
				+ AppUtils.formatHourMinute(order.departTime) + ")");
		// Ticket count is adults plus children, e.g. "2" and "1" shows 票数:3张; non-numeric text
		// throws NumberFormatException.
		ticketCountView.setText("票数:"
				+ (Integer.parseInt(order.startPoint) + Integer
				.parseInt(order.endPoint)) + "张");
		orderNoView.setText("订单号:" + order.orderNo);
		rideDateView.setText("乘车日期:" + AppUtils.formatDateDash(order.departDate));
		totalPriceView.setText("总金额:￥" + order.totalAmount + "元");
		pickupNoView.setText("取票号:" + order.pickupNo);
		seatNoView.setText("座位号:" + order.seatNo);
		trainNoView.setText("车次:" + order.trainNo);
		gateNoView.setText("门号:" + order.gate);
		pickupPasswordView.setText("取票密码:" + order.pickupPassword);
		// Only "是" and "否" set the insurance text; any other value leaves the layout's default
		// text.
		if(order.insurance.equals("是"))
		{
			insuranceView.setText("保险：已购");
		}
		else if(order.insurance.equals("否"))
		{
			insuranceView.setText("保险：未购");
		}

		// Status "0" hides the barcode entry; any other value shows it.
		if(order.refundFlag.equals("0"))
		{
			barcodeView.setVisibility(8);
		}
		else
		{
			barcodeView.setVisibility(0);
		}

		barcodeView.setOnClickListener(new OrderBarCodeClickListener(this, order));
		return itemView;
	}
}
