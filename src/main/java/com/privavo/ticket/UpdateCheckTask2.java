/*
 * Checks in the background, for MoreActivity, whether the server's version is newer than the
 * installed one. doInBackground returns the download URL only when a network is up, the fetched
 * version is non-empty and isNewerVersion accepts it. onPostExecute then offers an update dialog
 * whose confirm button starts MoreApkDownloadTask, or it shows a no-update toast.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.privavo.ly.bean.OrderGroup;
import com.privavo.ly.bean.TicketInfo;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.config.ServerUrls;

final class UpdateCheckTask2 extends AsyncTask<Object, Object, Object> {
	/**
	 * Read only in onPostExecute; while it is false, the progress dialog is hidden and the
	 * no-update toast is shown.
	 */
	private boolean silent = false;
	final MoreActivity activity;

	public UpdateCheckTask2(MoreActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		String url = null;

		if (AppUtils.isNetworkAvailable(activity.context)
				|| AppUtils.isWifiConnected(activity.context)) {
			OrderGroup result = AppUtils
					.fetchVersionInfo(ServerUrls.service + "?event=sysVer");
			TicketInfo appInfo = AppUtils.getAppInfo(activity.context);

			// An empty version string leaves url null, which later counts as no update.
			if (!result.version.equals("")) {
				if (AppUtils.isNewerVersion(appInfo.versionName, result.version)) {
					url = result.downloadUrl;
				}
			}
		}

		return url;
	}

	@Override
	protected final void onPostExecute(Object data) {
		String url = (String) data;
		super.onPostExecute(url);

		if (!silent) {
			MoreActivity.hideProgress(activity);
		}

		// A null url and an empty url both lead to the no-update branch.
		if (url != null && !url.equals("")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					activity.context);
			builder.setTitle("更新");
			builder.setMessage("检测到新版本，是否更新？");
			builder.setPositiveButton("更新", new UpdateConfirmListener2(this, url));
			builder.setNegativeButton("不更新", new UpdateCancelListener2(this));
			builder.create().show();
		} else {
			if (!silent) {
				Toast.makeText(activity.context, "暂时无更新", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		MoreActivity.showProgress(activity, "检查更新...");
	}
}
