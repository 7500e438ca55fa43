/*
 * Handles the reply to the hot-station version check on the main thread. A successful reply's
 * first "msg" entry carries a version in "bbh". That version is kept on LogoActivity and compared
 * with the version stored in the "stationVersion" preferences. When no version is stored, or the
 * two differ, it starts a fetch of the hot-station list whose reply goes to hotStationListHandler;
 * otherwise it shows the splash. A message other than what 1, or unparseable JSON, shows an exit
 * dialog.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *热门城市接口版本检测和版本更新处理
 * 
 */

final class HotStationHandler extends Handler {
	final LogoActivity logoActivity;
	HotStationHandler(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only what 1 is treated as a fetched response, with the body in obj.
		if (msg.what == 1) {
			String str = msg.obj.toString();
			System.out.println(str);
			try {
				JSONObject jsonObject = new JSONObject(str);
				if (jsonObject.getString("success").equals("true")) {
					SharedPreferences sharedPreferences = this.logoActivity.getSharedPreferences("stationVersion", Context.MODE_PRIVATE);
					String serviceBbh = sharedPreferences.getString("version", "");
					JSONArray jsonArray = jsonObject.getJSONArray("msg");
					JSONObject jsonObject1 = jsonArray.getJSONObject(0);
					// Kept on the activity so that StationListHandler can save it as the new local
					// version once the list has been stored.
					this.logoActivity.hotCityVersion = jsonObject1.getString("bbh");
					// An empty stored version means no list has been saved yet, so the list is
					// fetched just as it is for a version change.
					if (serviceBbh.equals("")){
						String url = ServerUrls.service + "?event=queryHotStation&verify_code="+Md5Util.md5("VERIFY_SALT_PLACEHOLDER");
						System.out.println(url);
						HttpFetchThread hft = new HttpFetchThread(url,this.logoActivity.hotStationListHandler,this.logoActivity.context);
						hft.start();
						} else if (!serviceBbh
							.equals(this.logoActivity.hotCityVersion)) {//版本更新
						String url = ServerUrls.service + "?event=queryHotStation&verify_code="+Md5Util.md5("VERIFY_SALT_PLACEHOLDER");
						System.out.println(url);
						HttpFetchThread hft = new HttpFetchThread(url,this.logoActivity.hotStationListHandler,this.logoActivity.context);
						hft.start();
					}else{
						//不需要更新版本
						this.logoActivity.showSplash();
					}
					
				}else{
					this.logoActivity.showSplash();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				showLoadFailure();
			}
		} else {
			showLoadFailure();
		}
	}

	// 初始化数据获取失败，提示退出
	private void showLoadFailure() {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.logoActivity.context);
		alertBuilder.setTitle("提示：");
		alertBuilder.setMessage("获取初始化数据失败，重新启动程序！");
		alertBuilder.setPositiveButton("退出",
				new HotStationExitListener(this));
		alertBuilder.create().show();
	}
}
