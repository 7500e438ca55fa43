/*
 * Checks for a newer app version off the main thread, then continues startup on the main thread.
 * doInBackground fetches the server version when a network is available and returns the download
 * URL only when isNewerVersion reports the server version as newer. onPostExecute then offers an
 * update dialog. For a null or empty result, it instead shows a data-check message and calls
 * requestInsurance.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.os.AsyncTask;

import com.privavo.ly.bean.OrderGroup;
import com.privavo.ly.bean.TicketInfo;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.config.ServerUrls;

final class UpdateCheckTask extends AsyncTask {
	final LogoActivity logoActivity;
	public UpdateCheckTask(LogoActivity la) {
		logoActivity = la;
	}

	
	@Override
	protected void onPostExecute(Object result) {
		String updateUrl = (String) result;
		super.onPostExecute(updateUrl);
		// 是新版本，需要更新
		if(updateUrl!=null&&!updateUrl.equals("")){
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
					this.logoActivity.context);
			alertBuilder.setTitle("更新");
			alertBuilder.setMessage("检测到新版本，是否更新？");
			alertBuilder.setPositiveButton("更新", new UpdateConfirmListener(
					this, updateUrl));
			alertBuilder.setNegativeButton("退出",
					new UpdateCancelListener(this));
			alertBuilder.create().show();
		}else{
			//更新城市数据库
			logoActivity.versionText.setText("正在检测数据更新...");
			logoActivity.requestInsurance();
		}
		
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object[] params) {

		String vUrl = null;
		
		// When neither check passes, no request is made and null is returned, so startup continues
		// without an update.
		if (AppUtils.isNetworkAvailable(this.logoActivity.context)|| AppUtils.isWifiConnected(this.logoActivity.context)) {
			String url = ServerUrls.service + "?event=sysVer";
			OrderGroup oGroup = AppUtils.fetchVersionInfo(url);
			TicketInfo appInfo = AppUtils.getAppInfo(this.logoActivity.context);
			// An empty server version skips the comparison and also leads to a null result.
			if (!oGroup.version.equals("")) {
				System.out.println(Float.parseFloat(appInfo.versionCode));
				System.out.println(Float.parseFloat(appInfo.versionName));
				System.out.println(oGroup.version);
				// 服务器版本较新时返回下载地址
				if(AppUtils.isNewerVersion(appInfo.versionName, oGroup.version)){
					vUrl = oGroup.downloadUrl;
				}
			}
		}
		return vUrl;
	}
}
