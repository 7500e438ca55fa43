/*
 * Builds the "more" menu. onCreate shows the installed version name obtained from
 * AppUtils.getAppInfo and attaches one MoreClickListener to all eleven menu items. The static
 * progress helpers let that listener drive this activity's dialog. Back opens an exit confirmation
 * whose buttons are handled by MoreExitListener and MoreDismissListener.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privavo.ly.bean.TicketInfo;
import com.privavo.ly.util.AppUtils;

public class MoreActivity extends Activity {
	
	/**
	 * The first six menu rows, bound to layout items 1 to 6.
	 */
	LinearLayout aboutItem,orderNotesItem,stationIntroItem,helpItem,updateItem,exitItem;
	
	Context context;
	
	/**
	 * The service rows, bound to layout items 7 to 11.
	 */
	LinearLayout childTicketItem,charterItem,drivingSchoolItem,expressItem,repairItem;
	
	private TextView versionText;
	
	ProgressDialog progressDialog;
	
	/**
	 * progressDialog is only non-null between onCreate and onDestroy.
	 */
	static void showProgress(MoreActivity activity, String msg)
	{
		activity.progressDialog.setMessage(msg);
		activity.progressDialog.show();
	}
	
	/**
	 * Hides but keeps the dialog; only onDestroy dismisses it.
	 */
	static void hideProgress(MoreActivity activity)
	{
		if(activity.progressDialog != null)
			activity.progressDialog.hide();
	}
	
	/**
	 * Back asks before leaving, and both dialog listeners receive this activity to act on.
	 */
	@Override
	public void onBackPressed() {	
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	builder.setTitle("提示：");
    	builder.setMessage("确定要退出吗？");
    	builder.setPositiveButton("确定", new MoreExitListener(this));
    	builder.setNegativeButton("取消",new MoreDismissListener(this));
    	builder.create().show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		
		this.context = this;
		
		progressDialog = new ProgressDialog(context);
		
		aboutItem = (LinearLayout)this.findViewById(R.id.activity_more_item1);
		orderNotesItem = (LinearLayout)this.findViewById(R.id.activity_more_item2);
		stationIntroItem = (LinearLayout)this.findViewById(R.id.activity_more_item3);
		helpItem = (LinearLayout)this.findViewById(R.id.activity_more_item4);
		updateItem = (LinearLayout)this.findViewById(R.id.activity_more_item5);
		exitItem = (LinearLayout)this.findViewById(R.id.activity_more_item6);
		
		versionText = (TextView)this.findViewById(R.id.activity_more_textView1);
		// The versionName of the TicketInfo returned for this context is shown after the fixed
		// label.
		TicketInfo appInfo = AppUtils.getAppInfo(context);
		versionText.setText(" 软件版本：" + appInfo.versionName);
		
		childTicketItem = (LinearLayout)this.findViewById(R.id.activity_more_item7);
		charterItem = (LinearLayout)this.findViewById(R.id.activity_more_item8);
		drivingSchoolItem = (LinearLayout)this.findViewById(R.id.activity_more_item9);
		expressItem = (LinearLayout)this.findViewById(R.id.activity_more_item10);
		repairItem = (LinearLayout)this.findViewById(R.id.activity_more_item11);
		
		MoreClickListener onClickListener = new MoreClickListener(this);
		
		aboutItem.setOnClickListener(onClickListener);
		orderNotesItem.setOnClickListener(onClickListener);
		stationIntroItem.setOnClickListener(onClickListener);
		helpItem.setOnClickListener(onClickListener);
		updateItem.setOnClickListener(onClickListener);
		exitItem.setOnClickListener(onClickListener);
		childTicketItem.setOnClickListener(onClickListener);
		charterItem.setOnClickListener(onClickListener);
		drivingSchoolItem.setOnClickListener(onClickListener);
		expressItem.setOnClickListener(onClickListener);
		repairItem.setOnClickListener(onClickListener);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing and nulling the dialog here means hideProgress does nothing after
		// destruction.
		if(progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
}
