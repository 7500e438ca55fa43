/*
 * Handles the insurance-info reply during startup. On what 1 it fills a fresh InsuranceInfo in
 * UserSession from the first "msg" entry. Whether or not parsing worked, it then moves on to the
 * data-version request. Any other message shows an exit dialog whose button finishes LogoActivity.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.privavo.ly.bean.InsuranceInfo;
import com.privavo.ly.config.UserSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class InitDataHandler extends Handler {
	final LogoActivity logoActivity;
	InitDataHandler(LogoActivity la) {
		logoActivity = la;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			String str = msg.obj.toString();
			try {
				JSONObject jsonObject = new JSONObject(str);
				// When success is not "true", UserSession.insurance is left as it was and startup
				// still continues.
				if (jsonObject.getString("success").equals("true")) {
					JSONArray jsonArray = jsonObject.getJSONArray("msg");
					JSONObject jsonObject1 = jsonArray.getJSONObject(0);
					UserSession.insurance = new InsuranceInfo();
					InsuranceInfo insurance = UserSession.insurance;
					// optString falls back to an empty string, so missing fields do not throw. The
					// catch is reached only by bad JSON or by a missing success, msg or first
					// entry.
					insurance.premium = jsonObject1.optString("bf", "");
					UserSession.insurance.company = jsonObject1.optString(
							"bxgsdm", "");
					UserSession.insurance.companyName = jsonObject1.optString(
							"bxgsmc", "");
					UserSession.insurance.accidentCoverage = jsonObject1.optString(
							"shje", "");
					UserSession.insurance.medicalCoverage = jsonObject1.optString(
							"ylje", "");
					UserSession.insurance.notice = jsonObject1.optString(
							"bxsm", "");
					UserSession.insurance.pdfUrl = jsonObject1.optString(
							"tkurl", "");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Placed outside the try so that a malformed reply still lets startup continue.
			this.logoActivity.requestDataVersion();
		} else {
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.logoActivity.context);
			alertBuilder.setTitle("提示：");
			alertBuilder.setMessage("获取初始化数据失败，重新启动程序！");
			alertBuilder.setPositiveButton("退出",
					new InitExitListener(this));
			alertBuilder.create().show();
		}
	}
}
