/*
 * Shows the user guide. onCreate sets the title and then calls loadNotice, which shows a progress
 * dialog and starts an HttpFetchThread for the notice event; the thread's result goes to
 * HelpHandler. The back text and the refresh image share one HelpClickListener, and hideProgress
 * lets outside code close the dialog.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.cache.ImageLoader;
import com.privavo.ly.config.ServerUrls;

public class HelpActivity extends Activity {
	
	TextView backButton,infoText;
	
	ImageView refreshImage,guideImage;
	
	Context context;
	
	ProgressDialog progressDialog;
	
	private TextView titleView;
	
	ImageLoader imageLoader;
	
	Handler handler = new HelpHandler(this);
	
	/**
	 * The dialog is shown before the thread starts, so it is already up when the reply reaches the
	 * handler.
	 */
	final void loadNotice()
	{
		progressDialog.setMessage("数据读取中，请稍候...");
		progressDialog.show();
		new HttpFetchThread(ServerUrls.service + "?event=notice",handler,context).start();
	}
	
	static void hideProgress(HelpActivity activity)
	{
		if(activity.progressDialog != null)
			activity.progressDialog.hide();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		
		this.context = this;
		
		progressDialog = new ProgressDialog(context);
		
		infoText = (TextView)this.findViewById(R.id.info_text);
		backButton = (TextView)this.findViewById(R.id.back);
		titleView = (TextView)this.findViewById(R.id.title);
		titleView.setText("用户指南");
		refreshImage = (ImageView)this.findViewById(R.id.activity_helpdes_imageView1);
		guideImage = (ImageView)this.findViewById(R.id.activity_helpdes_imageView2);
		
		// ImageLoader is a shared instance obtained through getInstance, not one created for this
		// screen.
		imageLoader = ImageLoader.getInstance();
		// Must come after progressDialog is created, because loadNotice uses it at once.
		loadNotice();
		
		HelpClickListener onClickListener = new HelpClickListener(this);
		
		backButton.setOnClickListener(onClickListener);
		
		refreshImage.setOnClickListener(onClickListener);
		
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
