/*
 * Backs a list of icon-and-label rows with a copy of the IdPair list given at construction.
 * getView inflates the manage_items layout and fills its icon and name views from the IdPair at
 * that position.
 */
package com.privavo.ly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privavo.ticket.R;
import com.privavo.ly.bean.IdPair;

import java.util.ArrayList;

public final class IconTextAdapter
	extends BaseAdapter
{
	private ArrayList items;
	private LayoutInflater inflater;

	public IconTextAdapter(Context context, ArrayList list)
	{
		// items is filled from list below, so adding to or removing from the caller's list
		// afterwards does not change what the adapter shows.
		this.items = new ArrayList(); // 在构造函数中直接初始化
		this.inflater = LayoutInflater.from(context);
		this.items.addAll(list);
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

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// A new row is inflated on each call and convertView is not reused, so nothing from an
		// earlier row carries over.
		View itemView = this.inflater.inflate(R.layout.manage_items, null);
		IdPair item = (IdPair)this.items.get(position);
		ImageView iconView = (ImageView)itemView.findViewById(R.id.icon);
		TextView labelView = (TextView)itemView.findViewById(R.id.name);
		// item.id is used directly as a drawable resource id.
		iconView.setImageResource(item.id);
		labelView.setText(item.label);
		return itemView;
	}
}
