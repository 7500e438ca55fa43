/*
 * Shows a payment summary for an order described by intent extras and counts down the time left to
 * pay. When the user comes back from the UnionPay plug-in, it reads the XML result and submits the
 * order. onCreate fills the price, time, station, shift and ticket labels, starts
 * PayCountDownTimer, and gives the close and submit buttons one PayClickListener. The
 * resultPending flag controls onResume: the first resume after creation is skipped, and later ones
 * read UPOMP.getPayResult. On a success code, the order goes either to orderPay or to insureSave,
 * depending on insuranceFlag, and each request runs on an HttpFetchThread that replies to its own
 * handler.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.privavo.ly.bean.Station;
import com.privavo.ly.db.TicketDao;
import com.privavo.ly.net.HttpFetchThread;
import com.privavo.ly.util.AppUtils;
import com.privavo.ly.util.Md5Util;
import com.privavo.ly.config.ServerUrls;
import com.unionpay.upomp.bypay.util.UPOMP;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 支付界面
 *
 */
public class PayActivity extends Activity {
	
	//校验码密钥
	private static final String VERIFY_KEY="YOUR_VERIFY_KEY";
	
	Context context;
	
	TextView closeButton;
	
	TextView submitButton;
	
	TextView infoViewOne,infoViewTwo;
	
	//出发时间,站点名称,发车班次
	private TextView departureTimeView,stationView,shiftView,totalPriceView,insuranceView;
	
	private TextView fullTicketPriceView,childTicketPriceView,ticketCountView,serviceFeeView;
	
	private TicketDao payHelper;
	
	String orderId,stationCode;
	
	private String departureTime,shiftName,remainingTime;
	
	//总价
	float totalPrice=0;
	
	//保险费,手续费
	private float insuranceFee,serviceFee;
	
	//是否购买保险
	private int insuranceFlag=0;
	
	ProgressDialog progressDialog;
	
	private CountDownTimer countDownTimer;
	
	String policyFlag="0";
	
	/**
	 * When true, the next onResume only clears the flag and returns. It starts true, is set true
	 * again after each handled result, and clearResultPending clears it.
	 */
	boolean resultPending=true;
	
	public static OrderTicketActivity orderTicketActivity;
	
	public static CheckResultActivity checkResultActivity;
	
	public static MyOrderActivity myOrderActivity;
	
	public static MainGroupActivity mainGroupActivity;
	
	Handler bankOrderHandler=new BankPayHandler2(this);
	
	Handler bankPayHandler=new UnionPayHandler2(this);
	
	/**
	 * Receives the insureSave reply, which is sent only when insuranceFlag is not 0.
	 */
	Handler insureHandler=new BankFlagHandler(this);
	
	/**
	 * Receives the orderPay reply, which is sent only when insuranceFlag is 0.
	 */
	Handler orderPayHandler=new BookingSuccessHandler(this);

	@Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        
        setContentView(R.layout.pay);  
        
        //设置窗体保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        context=this;
        payHelper=new TicketDao(this);
        progressDialog=new ProgressDialog(context);
        
        closeButton=(TextView)findViewById(R.id.close_text);//取消
        departureTimeView=(TextView)findViewById(R.id.departure_time);//时间
        stationView=(TextView)findViewById(R.id.station_title_text);//站点
        shiftView=(TextView)findViewById(R.id.category_name);//车次
        totalPriceView=(TextView)findViewById(R.id.total_price_text);//总价
        submitButton=(TextView)findViewById(R.id.submit_button_text);//提交按钮
        insuranceView=(TextView)findViewById(R.id.bzf);
        serviceFeeView=(TextView)findViewById(R.id.txf_value);//手续费
        
        infoViewOne=(TextView)findViewById(R.id.info_view_one);
        infoViewTwo=(TextView)findViewById(R.id.info_view_two);
        
        fullTicketPriceView=(TextView)findViewById(R.id.full_ticket_price);
        childTicketPriceView=(TextView)findViewById(R.id.child_ticket_price);
        ticketCountView=(TextView)findViewById(R.id.ticket_count_view);
        
        //从Activity中取得意图对象
        Intent intent=getIntent();
        
        orderId=intent.getStringExtra("orderId");
        String totalPriceStr=intent.getStringExtra("zje");
        remainingTime=intent.getStringExtra("sysj");
        // Float.parseFloat throws when the zje extra is missing or not numeric, so callers must
        // always supply it as a numeric string.
        totalPrice=Float.parseFloat(totalPriceStr);
        // 0 means no insurance: the insurance line is hidden and payment goes straight to
        // orderPay. Any other value shows the line and goes through insureSave.
        insuranceFlag=intent.getIntExtra("buySafe", 0);
        
        //站点编码
        stationCode=intent.getStringExtra("sczdm");
        
        //保险费,手续费
        insuranceFee=intent.getFloatExtra("bf", 0.0f);
        serviceFee=intent.getFloatExtra("sxf", 0.0f);
              
        //单次价格
        String fullPriceStr=intent.getStringExtra("singlePrice");
        // The singlePrice extra has the same requirement as zje: a missing or non-numeric value
        // makes onCreate throw.
        float fullPrice=Float.parseFloat(fullPriceStr);
        
        //童票价格
        String childPriceStr=intent.getStringExtra("tPrice");
        // The tPrice extra must also be present and numeric.
        float childPrice=Float.parseFloat(childPriceStr);
        
        //显示全票与童票
        fullTicketPriceView.setText("全票价:"+fullPrice+"元/张");
        childTicketPriceView.setText("童票价:"+childPrice+"元/张");
        
        //出发时间
        departureTime=intent.getStringExtra("time");
        departureTimeView.setText("发车时间:"+departureTime);
       
        //站点
        stationView.setText("站点信息:"+intent.getStringExtra("city"));
        
        //班次
        shiftName=intent.getStringExtra("name");
        shiftView.setText("发车班次:"+shiftName);
        
        //票数
        int ticketCount=intent.getIntExtra("count", 1);
        // Falls back to 1 ticket when the count extra is absent.
        ticketCountView.setText("票数:"+ticketCount+"张");
        
        if(insuranceFlag==0){
        	insuranceView.setVisibility(View.GONE);
        }
        else{
        	insuranceView.setVisibility(View.VISIBLE);
        }
                
        //显示总价        
        totalPriceView.setText("总价(￥):"+totalPrice+"元");
       
        //显示保险价格
        insuranceView.setText("总保险费:"+insuranceFee+"元");
        
        //显示手续费
        serviceFeeView.setText("手续费:"+serviceFee+"元");
      
        //启动定时器
        long milliSeconds=AppUtils.parseNonNegativeLong(remainingTime)*1000L;
        // remainingTime is in seconds and was converted to milliseconds above, so a value of "900"
        // gives a 900000 ms countdown.
        countDownTimer=new PayCountDownTimer(this,milliSeconds);
        countDownTimer.start();
        
        //设置点击监听器  
        PayClickListener listener=new PayClickListener(this);
        
        closeButton.setOnClickListener(listener);
        submitButton.setOnClickListener(listener);
	}
	
	//显示等待对话框
	final void showProgress(String msg){
		progressDialog.setMessage(msg);
		progressDialog.show();
	}
	
	//隐藏等待对话框
	void hideProgress(){
		if(progressDialog!=null){
			progressDialog.hide();
		}
	}
	
	/**
	 * Lets other code make the very next onResume read the pay result instead of skipping it.
	 */
	void clearResultPending(){
		resultPending=false;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Closes the helper opened in onCreate and stops the timer so that it cannot fire after
		// the screen is gone.
		payHelper.close();
		countDownTimer.cancel();
		totalPrice=0;
		if(progressDialog!=null){
    		progressDialog.dismiss();
    		progressDialog=null;
    	}
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		//首次进入界面时不查询支付结果
		if(resultPending){
			
			// Cleared so that the next resume, after returning from the pay plug-in, reads the
			// result.
			resultPending=false;
			
			return;
		}
		
		//取得银联支付结果
		String msg=UPOMP.getPayResult();
		
		// A null result leaves resultPending false, so the next resume checks again.
		if(msg!=null){
			
			System.out.println(msg);

			// Station is used only as a holder here: code receives merchantId, name receives
			// respCode, and region receives respDesc.
			Station station=new Station();
			
			try {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				factory.setNamespaceAware(true);
				XmlPullParser xpp = factory.newPullParser();
				xpp.setInput(new StringReader(msg));
				int eventType = xpp.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
				 if(eventType == XmlPullParser.START_TAG) {
					 String name=xpp.getName();
					 if(name.equals("merchantId")){
						 // next() moves into the element's content, and only a TEXT event is
						 // stored, so an empty element leaves its field unset.
						 if(xpp.next() == XmlPullParser.TEXT){
							 String tag=xpp.getText();
							 System.out.println(tag);
							 station.code=tag;
						 }
					 }
					 else if(name.equals("respCode")){
						 if(xpp.next() == XmlPullParser.TEXT){
							 String tag=xpp.getText();
							 System.out.println(tag);
							 station.name=tag;
						 }
					 }
					 else if(name.equals("respDesc")){
						 if(xpp.next() == XmlPullParser.TEXT){
							 String tag=xpp.getText();
							 System.out.println(tag);
							 station.region=tag;
						 }
					 }
			        }
			        
			        // Moves on to the next event, including after the text events consumed above,
			        // until END_DOCUMENT ends the loop.
			        eventType = xpp.next();
			    }			    
			}
			catch (XmlPullParserException e) {
				e.printStackTrace();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
			
			// Set again so that the following onResume skips instead of reading the result a
			// second time.
			resultPending=true;
			//0000表示银联支付成功
			if(!station.name.equals("0000")){
				AlertDialog.Builder builder=new AlertDialog.Builder(context);
				builder.setTitle("提示：");
				builder.setMessage("失败原因："+station.region);
				builder.setPositiveButton("确定", new PayDismissListener(this));
				builder.create().show();
			}
			else{
				// Stops the countdown so that it cannot expire while the order request is in
				// flight.
				countDownTimer.cancel();

				showProgress("提交中，请稍侯...");
				
				//购票
				if(insuranceFlag==0){
					
					//表示不购买保险					
					String bankMsg=orderId+"1"+stationCode+"2"+VERIFY_KEY;
					// The verify code is the MD5 of the order id, pay method 1, station code,
					// insurance flag 2 and the key joined together, which matches the zffs, sczdm
					// and bxflag values sent in the query below.
					String encryptBankMsg=Md5Util.md5(bankMsg);
					
					String ORDER_PAY_QUERY=ServerUrls.service + "?event=orderPay&ddh="
							+orderId+"&zffs=1&yhkh=&sczdm="+stationCode+"&bxflag=2&bxdhs=&verify_code="+encryptBankMsg;
					
					System.out.println(ORDER_PAY_QUERY);
					
					new HttpFetchThread(ORDER_PAY_QUERY,orderPayHandler,context).start();
				}
				else{
					String insureMsg=orderId+VERIFY_KEY;
					// The insurance request signs only the order id followed by the key, and its
					// reply goes to insureHandler instead of orderPayHandler.
					String encryptInsureMsg=Md5Util.md5(insureMsg);
					
					String BUY_INSURANCE_QUERY=ServerUrls.service + "?event=insureSave&ddh="
							+orderId+"&verify_code="+encryptInsureMsg;
					
					System.out.println(BUY_INSURANCE_QUERY);
					
					new HttpFetchThread(BUY_INSURANCE_QUERY,insureHandler,context).start();
				}
			}
		}
	}
}
