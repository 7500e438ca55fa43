/*
 * Accept button of the update dialog. It clears all of the "login" preferences, which removes the
 * stored station version, and resets the "stationVersion" version to empty. It then starts
 * ApkDownloadTask with the URL chosen by UpdateCheckTask. Clearing both values makes the next
 * start fetch station and hot-station data again, because RStationHandler and HotStationHandler
 * treat an empty stored version as a first run.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final UpdateCheckTask updateTask;
	private final String updateUrl;

	UpdateConfirmListener(UpdateCheckTask uct, String str) {
		updateTask = uct;
		updateUrl = str;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		System.out.println("version.login");
		SharedPreferences sharedPreferences = this.updateTask.logoActivity.getSharedPreferences(
				"login", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.clear();
		editor.commit();
		//重置车站数据版本
		SharedPreferences sharedPreferences2 = this.updateTask.logoActivity.getSharedPreferences(
				"stationVersion", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor2 = sharedPreferences2.edit();
		editor2.putString("version", "");
		editor2.commit();
		
		System.out.println("edit2.commit()");
		new ApkDownloadTask(this.updateTask.logoActivity, this.updateUrl).execute();

	}
}
