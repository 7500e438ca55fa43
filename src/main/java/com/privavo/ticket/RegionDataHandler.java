/*
 * Handles the station list download. It requests the image list first, on every message. On what 1
 * with success "true", it stores dataVersion as the "login" version, marks cities as loaded and
 * saves each "msg" entry as a City through dbHelper. It then goes on to the hot-city version check
 * when needRegionLoad is set, or shows the splash otherwise. A non-1 message shows an exit dialog.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.privavo.ly.bean.City;
import com.privavo.ly.config.UserSession;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RegionDataHandler extends Handler {
	final LogoActivity logoActivity;
	RegionDataHandler(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public void handleMessage(Message msg) {
		this.logoActivity.requestImageList();
		if (msg.what == 1) {
			String str = msg.obj.toString();
			System.out.println(str);
			try {
				JSONObject jsonObject = new JSONObject(str);
				if (jsonObject.getString("success").equals("true")) {
					SharedPreferences sharedPreferences = this.logoActivity.getSharedPreferences("login", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					
					// The version is committed before the list is parsed, so a parse error after
					// this point still records the new version, and the next start finds the
					// versions equal and skips the download.
					editor.putString("version", this.logoActivity.dataVersion);
					editor.commit();
					UserSession.cityLoaded=true;
					JSONArray jsonArray = jsonObject.getJSONArray("msg");
					int size = jsonArray.length();
					if (size > 0) {
						ArrayList cityList = new ArrayList();
						for (int i = 0; i < size; i++) {
							JSONObject jsonObject1 = jsonArray.getJSONObject(i);
							City city = new City();
							city.city = jsonObject1.optString("dsmc", "");
							city.code = jsonObject1.optString("zddm", "");
							city.name = jsonObject1.optString("zdmc", "");
							// A missing "yxgp" defaults to "N" rather than to an empty string.
							city.isBuy = jsonObject1.optString("yxgp","N");
							city.region = jsonObject1.optString("dqmc", "");
							cityList.add(city);
						}
						this.logoActivity.dbHelper.saveCities(cityList);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(UserSession.needRegionLoad){
				this.logoActivity.requestHotCityVersion();
			}else{
				this.logoActivity.showSplash();
			}
		} else {
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.logoActivity.context);
			alertBuilder.setTitle("提示：");
			alertBuilder.setMessage("获取初始化数据失败，重新启动程序！");
			alertBuilder.setPositiveButton("退出",
					new RegionExitListener(this));
			alertBuilder.create().show();
		}
	}
}
