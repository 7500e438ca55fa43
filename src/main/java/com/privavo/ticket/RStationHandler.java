/*
 * Handles the station-data version reply during startup. On success it reads "bbh" from the first
 * "msg" entry into LogoActivity.dataVersion and compares it with the version in the "login"
 * preferences. A missing or different stored version sets UserSession.needRegionLoad and starts
 * the station download into regionHandler. Otherwise it requests the image list and reveals the
 * splash layout. A success other than "true" goes straight to the image list, while a non-1
 * message or bad JSON shows an exit dialog.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RStationHandler extends Handler {
	final LogoActivity logoActivity;
	RStationHandler(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			String str = msg.obj.toString();
			System.out.println("==============================="+str);
			try {
				System.out.println("try");
				JSONObject jsonObject = new JSONObject(str);
				if (jsonObject.getString("success").equals("true")) {
					SharedPreferences sharedPreferences = this.logoActivity.getSharedPreferences("login", Context.MODE_PRIVATE);
					String dataBbh = sharedPreferences.getString("version", "");
					JSONArray jsonArray = jsonObject.getJSONArray("msg");
					// An empty array leaves dataVersion at whatever the activity already held, and
					// the comparison below uses that value.
					if (jsonArray.length() > 0) {
						JSONObject jsonObject1 = jsonArray.getJSONObject(0);
						this.logoActivity.dataVersion = jsonObject1.optString("bbh", "");
					}
					// No stored version is treated as a first run; RegionDataHandler writes
					// dataVersion into this preference once the download succeeds.
					if (dataBbh.equals("")){//第一次
						UserSession.needRegionLoad=true;
						System.out.println("version.equals()");
						String url = ServerUrls.service + "?event=queryRStation&verify_code="+Md5Util.md5("VERIFY_SALT_PLACEHOLDER");
						System.out.println(url);
						HttpFetchThread hft = new HttpFetchThread(url,this.logoActivity.regionHandler,this.logoActivity.context);
						hft.start();}
					 else if (!dataBbh.equals(this.logoActivity.dataVersion)) {//更新
						 // needRegionLoad makes RegionDataHandler continue to the hot-city version
						 // check after it has saved the stations.
						 UserSession.needRegionLoad=true;
						 System.out.println("!version.equals(dataBbh)");
						String url = ServerUrls.service + "?event=queryRStation";
						HttpFetchThread hft = new HttpFetchThread(url,this.logoActivity.regionHandler,this.logoActivity.context);
						hft.start();
					}else{
						//不需要更新版本
						this.logoActivity.requestImageList();
						this.logoActivity.versionText.setVisibility(View.GONE);
						this.logoActivity.splashLayout.setVisibility(View.VISIBLE);
					}
					
				}else{
					this.logoActivity.requestImageList();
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
				new RStationExitListener(this));
		alertBuilder.create().show();
	}
}
