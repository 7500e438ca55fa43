/*
 * Routes clicks on MoreActivity's menu items by comparing the clicked view with each item field.
 * Some items start fixed screens, and six open MoreTextActivity with an "index" code and a title.
 * The update item runs UpdateCheckTask2, and the exit item asks for confirmation first. The
 * confirm and cancel buttons receive this listener, and MoreExitConfirmListener reaches the
 * activity through it to finish it.
 */
package com.privavo.ticket;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class MoreClickListener implements View.OnClickListener {
	final MoreActivity activity;

	MoreClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		if (v == activity.aboutItem) {
			Intent intent = new Intent(activity.context, AboutActivity.class);
			activity.startActivity(intent);
		} else if (v == activity.orderNotesItem) {
			Intent intent = new Intent(activity.context,
					OrderToKnowActivity.class);
			activity.startActivity(intent);
		} else if (v == activity.stationIntroItem) {
			// The text pages share one screen and differ only in the two-digit "index" extra and
			// the "title" extra; the codes used here are 01, 03, 04, 05, 06 and 07.
			Intent intent = new Intent(activity, MoreTextActivity.class);
			intent.putExtra("index", "01");
			intent.putExtra("title", "车站介绍");
			activity.startActivity(intent);
		} else if (v == activity.helpItem) {
			Intent intent = new Intent(activity.context, HelpActivity.class);
			activity.startActivity(intent);
		} else if (v == activity.updateItem) {
			// A new task is made on each click, because an AsyncTask instance can be executed only
			// once; the task shows its own progress dialog on MoreActivity.
			UpdateCheckTask2 task2 = new UpdateCheckTask2(activity);
			task2.execute();
		} else if (v == activity.exitItem) {
			// Exiting takes two steps: the positive button runs MoreExitConfirmListener, and the
			// negative button only closes the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(
					activity.context);
			builder.setTitle("提示：");
			builder.setMessage("确定要退出吗？");
			builder.setPositiveButton("确定", new MoreExitConfirmListener(this));
			builder.setNegativeButton("取消", new MoreExitCancelListener(this));
			builder.create().show();
		} else if (v == activity.childTicketItem) {
			Intent intent = new Intent(activity, MoreTextActivity.class);
			intent.putExtra("index", "03");
			intent.putExtra("title", "免票儿童乘车申报");
			activity.startActivity(intent);
		} else if (v == activity.charterItem) {
			Intent intent = new Intent(activity, MoreTextActivity.class);
			intent.putExtra("index", "04");
			intent.putExtra("title", "我要包车");
			activity.startActivity(intent);
		} else if (v == activity.drivingSchoolItem) {
			Intent intent = new Intent(activity, MoreTextActivity.class);
			intent.putExtra("index", "05");
			intent.putExtra("title", "驾培报名");
			activity.startActivity(intent);
		} else if (v == activity.expressItem) {
			Intent intent = new Intent(activity, MoreTextActivity.class);
			intent.putExtra("index", "06");
			intent.putExtra("title", "客运快递");
			activity.startActivity(intent);
		} else if (v == activity.repairItem) {
			Intent intent = new Intent(activity, MoreTextActivity.class);
			intent.putExtra("index", "07");
			intent.putExtra("title", "车辆修理");
			activity.startActivity(intent);
		}
	}
}
