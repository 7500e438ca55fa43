/*
 * Holds barcode ticket orders in a list and renders each one as a row for an Android list view.
 * The mutators clear, addItem and setItems change the backing list and then call
 * notifyDataSetChanged, so the attached view calls getCount and getView again; getView reads one
 * BarCodeTicket and writes labelled, formatted text into the row's fields.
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

/**
 * 订单列表适配器
 */
public final class TicketListAdapter2 extends BaseAdapter{
    /**定单项目列表*/
    private ArrayList items = new ArrayList();
    private LayoutInflater inflater;
    
    public TicketListAdapter2(Context context) {
        inflater = LayoutInflater.from(context);
    }
    
    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }
    
    public void addItem(final BarCodeTicket item) {
        items.add(item);
        notifyDataSetChanged();
    }
    
    /**
     * Copies the given elements into the adapter's own list rather than keeping the caller's list,
     * so later changes to itemList don't show until setItems is called again.
     */
    public void setItems(ArrayList itemList) {
        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Ids are positions, so an item's id changes when items before it are removed.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a new row on every call and fills ten text fields from the ticket at position,
     * which must lie in 0..getCount()-1.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        BarCodeTicket ticket = (BarCodeTicket) items.get(position);
        convertView = inflater.inflate(R.layout.ticket_bar_code_list_item, null);
        TextView label = (TextView) convertView.findViewById(R.id.from_to_train_no);
        TextView count = (TextView) convertView.findViewById(R.id.ticket_count);
        TextView orderNo = (TextView) convertView.findViewById(R.id.order_no);
        TextView date = (TextView) convertView.findViewById(R.id.date);
        TextView total = (TextView) convertView.findViewById(R.id.total);
        TextView trainSeat = (TextView) convertView.findViewById(R.id.train_seat);
        TextView trainBox = (TextView) convertView.findViewById(R.id.train_box);
        TextView gateNo = (TextView) convertView.findViewById(R.id.gate_no);
        TextView insurance = (TextView) convertView.findViewById(R.id.insurance);
        TextView orderTime = (TextView) convertView.findViewById(R.id.order_time);

        //订票时间
        orderTime.setText("订票时间:" + AppUtils.formatDateTime(ticket.orderTime));
        //路线
        label.setText(ticket.departStation+" -> "+ticket.arriveStation+" ("+ticket.trainNo+")");
        //票数
        int cnt = Integer.parseInt(ticket.fullCount) + Integer.parseInt(ticket.halfCount);
        // The count shown is the sum of full and half tickets parsed as integers, e.g. "2" and "1"
        // show 票数:3张; a field that is not a decimal integer throws NumberFormatException.
        count.setText("票数:" + cnt + "张");
        //定单号
        orderNo.setText("订单号:" + ticket.orderNo);
        //乘车日期
        date.setText("乘车日期:" + AppUtils.formatDateDash(ticket.departDate));
        //总金额
        total.setText("总金额:￥" + ticket.totalAmount);
        //座位号
        trainSeat.setText("座位号:" + ticket.seatNo);
        //发车时间
        trainBox.setText("发车时间:" + AppUtils.formatHourMinute(ticket.departTime));
        //门号
        gateNo.setText("门号:" + ticket.gate);
        //保险
        if(ticket.insurance.equals("是")){
            // Only 是 and 否 are handled; any other value leaves the label's text as the layout
            // defines it.
            insurance.setText("保险：已购");
        }else if(ticket.insurance.equals("否")){
            insurance.setText("保险：未购");
        }
        return convertView;
    }
}
