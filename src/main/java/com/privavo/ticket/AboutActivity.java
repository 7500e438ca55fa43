/*
 * Shows an about screen whose text is loaded from the server. On creation the activity opens a
 * progress dialog and starts an HttpFetchThread against the service URL with the aboutUs event,
 * handing it the activity's handler and context. The dialog is created in onCreate, hidden through
 * hideProgress, and dismissed and cleared in onDestroy.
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
import com.privavo.ly.config.ServerUrls;

public class AboutActivity extends Activity {
	TextView contentView;
	TextView backView;
	ImageView imageView;
	ProgressDialog progressDialog;
	private Context context;
			
	Handler handler = new AboutHandler(this);

	/**
	 * 加载关于信息
	 */
	final void requestAboutData() {
		progressDialog.setMessage("数据读取中，请稍候...");
		progressDialog.show();

		// The request sends only the event parameter on the shared service base URL, with no
		// per-user or per-screen values.
		String queryUrl = ServerUrls.service + "?event=aboutUs";
		new HttpFetchThread(queryUrl, handler, context).start();
	}

	/**
	 * The null check matters because onDestroy sets progressDialog to null; hide only takes the
	 * dialog off screen, and dismissal is left to onDestroy.
	 */
	static void hideProgress(AboutActivity activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.hide();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		context = this;
		progressDialog = new ProgressDialog(context);

		contentView = (TextView) this.findViewById(R.id.label);
		backView = (TextView) findViewById(R.id.back);
		imageView = (ImageView) findViewById(R.id.pay_result);

		// Must run after context and progressDialog are assigned, since requestAboutData uses
		// both.
		requestAboutData();
		AboutClickListener listener = new AboutClickListener(this);
		backView.setOnClickListener(listener);
		imageView.setOnClickListener(listener);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
