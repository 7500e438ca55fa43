/*
 * Receives the station picked in the departure-station dialog. It records the station's name and
 * code on the search activity, then shows the name in the station view.
 */
package com.privavo.ticket;

import android.content.DialogInterface;

import com.privavo.ly.bean.City;

import java.util.ArrayList;

final class CheckStationSelectListener implements
		DialogInterface.OnClickListener {

	final CheckClickListener owner;
	private final String[] stations;
	private final ArrayList stationList;

	CheckStationSelectListener(CheckClickListener owner, String[] stations,
			ArrayList stationList) {
		this.owner = owner;
		this.stations = stations;
		this.stationList = stationList;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which indexes both stations and stationList, so the two must be built in the same order,
		// as the click listener does.
		this.owner.activity.firstCity = this.stations[which];
		this.owner.activity.firstCode = ((City) stationList.get(which)).code;
		this.owner.activity.stationView
				.setText(this.owner.activity.firstCity);
	}
}
