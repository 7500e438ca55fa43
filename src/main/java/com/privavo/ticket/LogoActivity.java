/*
 * Runs the startup screen. onCreate stops with an exit dialog when no network is found. Otherwise
 * it restores UserSession from the "login" preferences and, using the index and index2 flags in
 * the "city" preferences, wipes saved login and station-version data. It starts CityLoaderThread
 * when index is 0 and launches UpdateCheckTask. Each remote step starts an HttpFetchThread against
 * ServerUrls.service with its own handler field, and the instance request methods wrap the static
 * loaders for outside callers.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privavo.ly.cache.ImageLoader;
import com.privavo.ly.db.TicketDao;
import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.config.UserSession;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.util.VerifyCodeUtil;
import com.privavo.ly.config.ServerUrls;

public class LogoActivity extends Activity {
	
	Context context;
	
	ProgressDialog progressDialog;
	
	String hotCityVersion;
	String dataVersion;
	
	TicketDao dbHelper;
	
	LinearLayout splashLayout;
	
	ImageLoader imageLoader;
	
	int imageCount = 0;
	
	/**
	 * Each request gets a separate handler field, so each response goes to its own handler class.
	 */
	Handler hotCityHandler = new HotStationHandler(this);
	
	Handler hotStationListHandler = new StationListHandler(this);
	
	Handler bfQueryHandler = new InitDataHandler(this);
	
	Handler dataVersionHandler = new RStationHandler(this);
	
	Handler imageListHandler = new ImageListHandler(this);
	
	Handler regionHandler = new RegionDataHandler(this);
	
	TextView versionText;
	
	/**
	 * 跳过检测版本更新按钮
	 */
	private TextView skipButton;
	
	static void loadBfData(LogoActivity activity)
	{
		System.out.println(ServerUrls.service + "?event=queryBf");
		new HttpFetchThread(ServerUrls.service + "?event=queryBf",activity.bfQueryHandler,activity.context).start();
	}
	
	static void showProgress(LogoActivity activity, String msg)
	{
		activity.progressDialog.setMessage(msg);
		activity.progressDialog.show();
	}
	
	static void loadDataVersion(LogoActivity activity)
	{
		System.out.println(ServerUrls.service + "?event=dataVer");
		new HttpFetchThread(ServerUrls.service + "?event=dataVer",activity.dataVersionHandler,activity.context).start();
	}
	
	static void hideProgress(LogoActivity activity)
	{
		if(activity.progressDialog != null)
			activity.progressDialog.hide();
	}
	
	/**
	 * The shared image cache is cleared first. The screen's pixel width and height are then sent
	 * as query parameters.
	 */
	static void loadImageList(LogoActivity activity)
	{
		ImageLoader.getInstance().clear();
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		String url = ServerUrls.service + "?event=getIMGList&width="
				+ metrics.widthPixels + "&height=" + metrics.heightPixels;
		new HttpFetchThread(url,activity.imageListHandler,activity.context).start();
	}
	
	static void loadHotCityVersion(LogoActivity activity)
	{
		// The verify_code parameter is VerifyCodeUtil.encode applied to a fixed key.
		System.out.println("initStationVersion");
		String url = ServerUrls.service + "?event=hotCityVer&verify_code="
				+ VerifyCodeUtil.encode("VERIFY_KEY_PLACEHOLDER");
		System.out.println(url);
		new HttpFetchThread(url,activity.hotCityHandler,activity.context).start();
	}
	
	/** 版本检测完成后，加载保险信息 */
	void requestInsurance()
	{
		loadBfData(this);
	}
	
	/** 检测站点数据版本 */
	void requestDataVersion()
	{
		loadDataVersion(this);
	}
	
	/** 加载启动图片 */
	void requestImageList()
	{
		loadImageList(this);
	}
	
	/** 检测热门城市版本 */
	void requestHotCityVersion()
	{
		loadHotCityVersion(this);
	}
	
	/** 初始化数据加载完成，显示启动页 */
	void showSplash()
	{
		versionText.setVisibility(View.GONE);
		splashLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Back shows an exit confirmation instead of closing at once; ExitAppListener and
	 * DismissDialogListener handle its two buttons.
	 */
	@Override
	public void onBackPressed() {	
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
    	builder.setTitle("提示：");
    	builder.setMessage("确定要退出吗？");
    	builder.setPositiveButton("确定", new ExitAppListener(this));
    	builder.setNegativeButton("取消",new DismissDialogListener(this));
    	builder.create().show();
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logo);
		
		this.context = this;
		
		// The dialog appears only when both checks fail. The early return leaves dbHelper,
		// progressDialog and the views unset, which onDestroy tolerates through its null checks.
		if(!AppUtils.isNetworkAvailable(context) && !AppUtils.isWifiConnected(context))
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("网络连接错误：");
			builder.setMessage("目前没有可用的网络连接！");
			builder.setPositiveButton("退出", new FinishDialogListener(this));
			builder.create().show();
			return;
		}
		
		imageLoader = ImageLoader.getInstance();
		
		dbHelper = new TicketDao(this);
		
		splashLayout = (LinearLayout)findViewById(R.id.chck_update_layout);
		
		progressDialog = new ProgressDialog(context);
		
		skipButton = (TextView)findViewById(R.id.activity_logo_investigation);
		versionText = (TextView)findViewById(R.id.info_text);
		versionText.setText("正在检测版本更新...");
		
		SharedPreferences shared = getSharedPreferences("login", Context.MODE_PRIVATE);
		boolean autoLogin = shared.getBoolean("autoLogin", false);
		Log.i("test", autoLogin+"");
		String phoneNumber = shared.getString("phoneNumber", "");
		String idNumber = shared.getString("idNumber", "");
		String username = shared.getString("username", "");
		String name = shared.getString("name", "");
		
		/**
		 * 如果设置了自动登录，则恢复登录状态，并填充已保存的账号信息
		 */
		if(autoLogin) 
			UserSession.loggedIn = true;
		// An empty string means nothing was saved, so UserSession keeps its existing values.
		if(!phoneNumber.equals(""))
			UserSession.phone = phoneNumber;
		if(!idNumber.equals(""))
			UserSession.idNumber = idNumber;
		if(!username.equals(""))
			UserSession.userCode = username;
		if(!name.equals(""))
			UserSession.userName = name;
		
		// Both flags live in the same "city" file, read through two separate handles.
		SharedPreferences shared2 = getSharedPreferences("city", Context.MODE_PRIVATE);
		int index = shared2.getInt("index", 0);
		
		SharedPreferences shared3 = getSharedPreferences("city", Context.MODE_PRIVATE);
		int index2 = shared3.getInt("index2", 0);
		
		// index2 is stored as 1 at the end of this block, so the reset runs only while it is 0.
		// The reset clears the whole login file and blanks the saved station version.
		if(index2 == 0)
		{
			System.out.println("version.login");
			SharedPreferences shared4 = this.getSharedPreferences("login", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = shared4.edit();
			edit.clear();
			edit.commit();
			SharedPreferences shared5 = LogoActivity.this.getSharedPreferences("stationVersion", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit2 = shared5.edit();
			edit2.putString("version", "");
			edit2.commit();
			System.out.println("edit2.commit()");
			SharedPreferences.Editor edit3 = shared3.edit();
			edit3.putInt("index2", 1);
			edit3.commit();
		}
		
		// This branch clears the login and stationVersion files entirely and loads city data; this
		// method does not write index itself.
		if(index == 0)
		{
			System.out.println("initCityData()");
			System.out.println("version.login");
			SharedPreferences shared4 = this.getSharedPreferences("login", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = shared4.edit();
			edit.clear();
			edit.commit();
			SharedPreferences shared5 = LogoActivity.this.getSharedPreferences("stationVersion", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit2 = shared5.edit();
			edit2.clear();
			edit2.commit();
			System.out.println("edit2.commit()");
			new CityLoaderThread(this).start();
			
		}
		
		// The update check runs on every launch that passes the network test, whatever the flag
		// blocks above did.
		new UpdateCheckTask(this).execute();
		System.out.println("initVersionData");
		
		OpenViewPagerListener onClickListener = new OpenViewPagerListener(this);
		
		//创建跳过检查更新按钮事件处理器
		skipButton.setOnClickListener(onClickListener);
		
	}
	
	@Override
	protected void onDestroy() {
		// The null checks cover the early return taken when there was no network.
		super.onDestroy();
		if(dbHelper != null)
			dbHelper.close();
		if(progressDialog != null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
}
