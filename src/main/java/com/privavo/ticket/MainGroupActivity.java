/*
 * Hosts the main tabbed screen with ActivityGroup. switchTab starts the chosen child activity
 * through the local activity manager, puts its decor view into contentLayout and highlights the
 * matching tab. The order and manage tabs open LoginActivity instead while UserSession.loggedIn is
 * false. The activity publishes itself to PayActivity and MyOrderActivity on resume, clears the
 * logged-in flag on destroy and asks for confirmation on back.
 */
package com.privavo.ticket;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.privavo.ly.config.UserSession;

public class MainGroupActivity extends ActivityGroup {
	
	LinearLayout orderTab,checkTab,manageTab,moreTab;
	
	private LinearLayout contentLayout;
	
	private Context context;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		this.context = this;
		
		checkTab = (LinearLayout)this.findViewById(R.id.activity_main_tab1);
		orderTab = (LinearLayout)this.findViewById(R.id.activity_main_tab2);
		manageTab = (LinearLayout)this.findViewById(R.id.activity_main_tab3);
		moreTab = (LinearLayout)this.findViewById(R.id.activity_main_tab4);	
		
		contentLayout = (LinearLayout)this.findViewById(R.id.activity_main_content);
		
		MainGroupTabClickListener onClickListener = new MainGroupTabClickListener(this);
		
		checkTab.setOnClickListener(onClickListener);
		orderTab.setOnClickListener(onClickListener);
		manageTab.setOnClickListener(onClickListener);
		moreTab.setOnClickListener(onClickListener);

		// Opens on the check tab, which needs no login.
		switchTab(1);
		
	}
	
	/**
	 * tab must be 1 to 4: 1 CheckActivity, 2 MyOrderActivity, 3 ContactManageActivity, 4
	 * MoreActivity. Tabs 2 and 3 return early for a logged-out user, leaving the current content
	 * and highlight unchanged.
	 */
	public final void switchTab(int tab)
	{
		String id = "";
		Intent i = null;
		switch(tab)
		{
			case 1:
				i = new Intent(context,CheckActivity.class);
				id = "check";
				// The selected tab gets the tab_bg_on background, and the other three are cleared
				// by passing a null drawable.
				checkTab.setBackgroundResource(R.drawable.tab_bg_on);
				orderTab.setBackgroundDrawable(null);
				manageTab.setBackgroundDrawable(null);
				moreTab.setBackgroundDrawable(null);
				break;
			case 2:
				if(!UserSession.loggedIn)
				{
					Intent intent = new Intent(context, LoginActivity.class);
					MainGroupActivity.this.startActivity(intent);
					return;
				}
				else
				{
					i = new Intent(context,MyOrderActivity.class);
					id = "my_order";
					checkTab.setBackgroundDrawable(null);
					orderTab.setBackgroundResource(R.drawable.tab_bg_on);
					manageTab.setBackgroundDrawable(null);
					moreTab.setBackgroundDrawable(null);
				}
				break;
			case 3:
				if(!UserSession.loggedIn)
				{
					Intent intent = new Intent(context, LoginActivity.class);
					MainGroupActivity.this.startActivity(intent);
					return;
				}
				else
				{
					i = new Intent(context,ContactManageActivity.class);
					id = "manage";
					checkTab.setBackgroundDrawable(null);
					orderTab.setBackgroundDrawable(null);
					manageTab.setBackgroundResource(R.drawable.tab_bg_on);
					moreTab.setBackgroundDrawable(null);
				}
				break;
			case 4:
				i = new Intent(context,MoreActivity.class);
				id = "more";
				checkTab.setBackgroundDrawable(null);
				orderTab.setBackgroundDrawable(null);
				manageTab.setBackgroundDrawable(null);
				moreTab.setBackgroundResource(R.drawable.tab_bg_on);
				break;
		}
		// Old content is removed first, so only the new child's view fills the frame.
		contentLayout.removeAllViews();
		
		// The id string keys the child in the local activity manager. With
		// FLAG_ACTIVITY_SINGLE_TOP, an existing child under that id is reused rather than created
		// again.
		View v = getLocalActivityManager().startActivity(id, 
				i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).getDecorView();
		// Match-parent params make the child fill contentLayout in both directions.
		v.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		
		contentLayout.addView(v);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Destroying the group clears the logged-in flag in UserSession, so the order and manage
		// tabs need a new login.
		UserSession.loggedIn = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// These static back-references are refreshed on each resume, so they point at the live
		// group.
		PayActivity.mainGroupActivity = this;
		MyOrderActivity.mainGroupActivity = this;
	}
	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	builder.setTitle("提示：");
    	builder.setMessage("确定要退出吗？");
    	builder.setPositiveButton("确定", new MainGroupExitListener(this));
    	builder.setNegativeButton("取消",new MainGroupDismissListener(this));
    	builder.create().show();
	}
	
}
