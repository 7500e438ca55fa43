/*
 * Shows details for a City handed over in the launching Intent under "data": it titles the screen
 * with the city's name, builds a signed query URL from the city's code, and starts an
 * HttpFetchThread that reports back through a RecDetailHandler bound to this activity. Clicks on
 * the back text and the image go to a shared RecDetailClickListener. The progress dialog exists
 * only from onCreate until onDestroy, so showProgress must not run outside that span.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.privavo.ly.bean.City;
import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;

/**
 * 景点详情类
 *
 */
public class RecDetailActivity extends Activity {
	Context context;
	TextView introView,backView;
	ImageView refreshImage;
	ProgressDialog progressDialog;
	private TextView siteTitleView;
	String requestUrl;
	private City site;
	
	/**
	 * 显示进度框
	 * @param string
	 */
	final void showProgress(String string) {
		progressDialog.setMessage(string);
		progressDialog.show();
	}
	
	/**
	 * 隐藏进度框
	 */
	void hideProgress() {
		if(progressDialog != null) {
			progressDialog.hide();
		}
	}
	
	/**
	 * Built when the activity object is constructed, before onCreate, so it is ready to hand to
	 * the fetch thread.
	 */
	Handler handler = new RecDetailHandler(this);
	

	/**
	 * 初始化
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recdetailactivitty);
		context = this;
		progressDialog = new ProgressDialog(context);
		introView = (TextView) findViewById(R.id.sitename);
		siteTitleView = (TextView) findViewById(R.id.titlename);
		backView = (TextView) findViewById(R.id.site_intro);
		refreshImage = (ImageView) findViewById(R.id.site_img);
		Intent intent = getIntent();
		// The Intent must carry a City under "data"; the next line reads its name without a null
		// check.
		site = (City) intent.getSerializableExtra("data");
		siteTitleView.setText(site.name);
		
		// The leading "" forces string concatenation, so the signature is the MD5 of the city code
		// followed by the fixed key text.
		String sign = Md5Util.md5("" + site.code + "YOUR_VERIFY_KEY");
		requestUrl = ServerUrls.service
				+ "?event=querySiteIntro&czdm=" + site.code + "&verify_code=" + sign;
		System.out.println(requestUrl);
		showProgress("数据读取中，请稍候...");
		HttpFetchThread fetchThread = new HttpFetchThread(requestUrl, handler,context);
		fetchThread.start();
		
		RecDetailClickListener clickListener = new RecDetailClickListener(this);
		backView.setOnClickListener(clickListener);
		refreshImage.setOnClickListener(clickListener);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Nulling the dialog lets hideProgress skip it if a late fetch result arrives after the
		// activity is gone.
		if(progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	

}
