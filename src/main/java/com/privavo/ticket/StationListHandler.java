/*
 * Saves the hot-station list reply. On what 1 with success "true", it records hotCityVersion as
 * the "stationVersion" version and stores each "msg" entry's "dsmc" and "scsmc" as a HotStation
 * through dbHelper. Whatever the outcome, including a failed fetch or bad JSON, it ends by showing
 * the splash.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.privavo.ly.bean.HotStation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class StationListHandler extends Handler {
	final LogoActivity logoActivity;
	StationListHandler(LogoActivity la) {
		this.logoActivity = la;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			String str = msg.obj.toString();
			System.out.println(str);
			try {
				JSONObject jsonObject = new JSONObject(str);
				if (jsonObject.getString("success").equals("true")) {
					SharedPreferences sharedPreferences = this.logoActivity
							.getSharedPreferences("stationVersion", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					// The version is committed before the list is parsed, so a missing "dsmc" or
					// "scsmc" in any entry leaves the new version stored with no stations saved.
					editor.putString("version", this.logoActivity.hotCityVersion);
					editor.commit();
					JSONArray jsonArray = jsonObject.getJSONArray("msg");
					int count = jsonArray.length();
					if (count > 0) {
						ArrayList hsList = new ArrayList();
						for (int i = 0; i < count; i++) {
							HotStation hs = new HotStation();
							hs.stationName = jsonArray.getJSONObject(i).getString("dsmc");
							hs.parentName = jsonArray.getJSONObject(i).getString("scsmc");
							hsList.add(hs);
						}
						this.logoActivity.dbHelper.saveHotStations(hsList);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		this.logoActivity.showSplash();
	}
}
