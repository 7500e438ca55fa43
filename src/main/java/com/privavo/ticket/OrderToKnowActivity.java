/*
 * Shows the ticket-purchase notice screen. onCreate binds the views, starts a background
 * HttpFetchThread that requests the notice data, and attaches one OrderToKnowClickListener to both
 * the close text and the refresh image. The fetch reply goes to an OrderToKnowHandler built with
 * this activity. The progress dialog shown before the fetch stays up until hideProgress is called.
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

/**
 * 购票须知的Activity
 *
 */
public class OrderToKnowActivity extends Activity {
    TextView  noticeText;
    TextView closeText;
    ImageView refreshImage;
	ImageView noticeImage;
    
    Context context;
    ProgressDialog progressDialog;
    
    ImageLoader imageLoader;
    
    /**
     * Created when the field is initialised, so it already exists when loadKnowData passes it to
     * the fetch thread.
     */
    Handler handler=new OrderToKnowHandler(this);

    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.ordertoknow);  
        
        context=this;
        
        progressDialog=new ProgressDialog(context);
        
        noticeText=(TextView)findViewById(R.id.title_text);
        closeText=(TextView)findViewById(R.id.close_text);
        refreshImage=(ImageView)findViewById(R.id.help_image);
        
        noticeImage=(ImageView)findViewById(R.id.company_logo);
        
        imageLoader=ImageLoader.getInstance();
        
        loadKnowData();  
        
        //设置点击监听器
        OrderToKnowClickListener listener=new OrderToKnowClickListener(this);
        
        closeText.setOnClickListener(listener);
        refreshImage.setOnClickListener(listener);
    }  
    
    //加载须知数据
    final void loadKnowData(){  
    	progressDialog.setMessage("数据读取中，请稍候...");
        progressDialog.show();
        
        String SPOT_QUERY=ServerUrls.service + "?event=queryKonw";
        System.out.println(SPOT_QUERY);
        
        // The thread delivers its reply to handler rather than to this method, so nothing is
        // returned here.
        new HttpFetchThread(SPOT_QUERY,handler,context).start();
    }

    //隐藏等待对话框
    void hideProgress(){
    	// The dialog is null only after onDestroy, so a reply that arrives after destruction does
    	// nothing here.
    	if(progressDialog!=null)
    		progressDialog.hide();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(progressDialog!=null){
    		progressDialog.dismiss();
    		// Set to null so that hideProgress skips the dialog after the activity is gone.
    		progressDialog=null;
    	}
	}

}
