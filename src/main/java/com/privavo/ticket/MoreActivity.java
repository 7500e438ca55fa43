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
	
	LinearLayout itemOne,itemTwo,itemThree,itemFour,itemFive,itemSix;
	
	Context context;
	
	LinearLayout itemSeven,itemEight,itemNine,itemTen,itemEleven;
	
	private TextView versionText;
	
	ProgressDialog progressDialog;
	
	static void showProgress(MoreActivity activity, String msg)
	{
		activity.progressDialog.setMessage(msg);
		activity.progressDialog.show();
	}
	
	static void hideProgress(MoreActivity activity)
	{
		if(activity.progressDialog != null)
			activity.progressDialog.hide();
	}
	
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
		
		itemOne = (LinearLayout)this.findViewById(R.id.activity_more_item1);
		itemTwo = (LinearLayout)this.findViewById(R.id.activity_more_item2);
		itemThree = (LinearLayout)this.findViewById(R.id.activity_more_item3);
		itemFour = (LinearLayout)this.findViewById(R.id.activity_more_item4);
		itemFive = (LinearLayout)this.findViewById(R.id.activity_more_item5);
		itemSix = (LinearLayout)this.findViewById(R.id.activity_more_item6);
		
		versionText = (TextView)this.findViewById(R.id.activity_more_textView1);
		TicketInfo appInfo = AppUtils.getAppInfo(context);
		versionText.setText(" 软件版本：" + appInfo.versionName);
		
		itemSeven = (LinearLayout)this.findViewById(R.id.activity_more_item7);
		itemEight = (LinearLayout)this.findViewById(R.id.activity_more_item8);
		itemNine = (LinearLayout)this.findViewById(R.id.activity_more_item9);
		itemTen = (LinearLayout)this.findViewById(R.id.activity_more_item10);
		itemEleven = (LinearLayout)this.findViewById(R.id.activity_more_item11);
		
		MoreClickListener onClickListener = new MoreClickListener(this);
		
		itemOne.setOnClickListener(onClickListener);
		itemTwo.setOnClickListener(onClickListener);
		itemThree.setOnClickListener(onClickListener);
		itemFour.setOnClickListener(onClickListener);
		itemFive.setOnClickListener(onClickListener);
		itemSix.setOnClickListener(onClickListener);
		itemSeven.setOnClickListener(onClickListener);
		itemEight.setOnClickListener(onClickListener);
		itemNine.setOnClickListener(onClickListener);
		itemTen.setOnClickListener(onClickListener);
		itemEleven.setOnClickListener(onClickListener);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
}
