/*
 * Receives the bus search reply on CheckResultActivity's handler. Every message first hides the
 * progress display. For what == 1, obj carries the response text; any other what only shows a busy
 * toast. A JSON reply with success "true" and a non-empty msg array becomes BusLine objects, which
 * are handed to the activity's adapter together with the count text. An empty array, a success
 * other than "true" or a JSON error instead hides the list and shows the empty view.
 */
package com.privavo.ticket;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.privavo.ly.bean.BusLine;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CheckResultHandler
	extends Handler
{
	final CheckResultActivity activity;

	CheckResultHandler(CheckResultActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void handleMessage(Message message)
	{
	   CheckResultActivity.hideProgress(activity);
	   if(message.what == 1)
	   {
	      // message.obj must be non-null here; toString gives the raw reply body.
	      String response = message.obj.toString();
	      try
	      {
	         JSONObject result = new JSONObject(response);
	         System.out.println(result.toString());
	         if(result.getString("success").equals("true"))
	         {
	            JSONArray lines = result.getJSONArray("msg");
	            int count = lines.length();
	            ArrayList busLines;
	            if(count != 0)
	            {
	               this.activity.resultList.setVisibility(View.VISIBLE);
	               this.activity.emptyView.setVisibility(View.GONE);
	               // For example, 3 lines give 共3条.
	               this.activity.countView.setText("共" + count + "条");
	               busLines = new ArrayList();
	            }
	            else
	            {
	               // Returning on an empty array skips setItems, so the adapter keeps its earlier
	               // rows, which stay hidden along with the list.
	               this.activity.resultList.setVisibility(View.GONE);
	               this.activity.emptyView.setVisibility(View.VISIBLE);
	               this.activity.countView.setText("");
	               return;
	            }

	            for(int index = 0; index < count; ++index)
	            {
	               JSONObject lineJson = lines.getJSONObject(index);
	               BusLine line = new BusLine();
	               // Every field except byzd1 to byzd3 is read with getString, so a missing key
	               // throws JSONException and the whole reply falls into the catch below. The
	               // three byzd fields default to "".
	               line.stationCode = lineJson.getString("sczdm");
	               line.trainType = lineJson.getString("cx");
	               line.terminalName = lineJson.getString("zdzmc");
	               line.remainingTickets = lineJson.getString("yps");
	               line.trainNo = lineJson.getString("bch");
	               line.fullPrice = lineJson.getString("qpj");
	               line.halfPrice = lineJson.getString("tpj");
	               line.seatCount = lineJson.getString("zws");
	               line.departureStation = lineJson.getString("sczmc");
	               line.departTime = lineJson.getString("fcsj");
	               line.departDate = lineJson.getString("fcrq");
	               line.destinationName = lineJson.getString("ddzmc");
	               line.arriveTime = lineJson.getString("tzsj");
	               line.originCode = lineJson.getString("sfzdm");
	               line.destinationCode = lineJson.getString("ddzdm");
	               // startCode receives the same sczdm value as stationCode.
	               line.startCode = lineJson.getString("sczdm");
	               line.childInsurance = lineJson.getString("gmtpbx");
	               // Integer.parseInt throws NumberFormatException on a non-numeric string, and
	               // that exception is outside the JSONException catch below.
	               line.maxHalfTickets = Integer.parseInt(lineJson.getString("zdtpzs"));
	               line.freeCount = Integer.parseInt(lineJson.getString("sympet"));
	               line.extra1 = lineJson.optString("byzd1", "");
	               line.extra2 = lineJson.optString("byzd2", "");
	               line.extra3 = lineJson.optString("byzd3", "");
	               line.maxTicketsPerOrder = Integer.parseInt(lineJson.getString("zdgpzs"));
	               // Only "1" makes a line bookable; any other yxdp value leaves it unbookable.
	               if(lineJson.getString("yxdp").equalsIgnoreCase("1"))
	               {
	                  line.bookable = true;
	               }
	               else
	               {
	                  line.bookable = false;
	               }

	               line.insuranceFlag = lineJson.getString("gmbx");
	               busLines.add(line);
	            }

	            // setItems copies the list into the adapter and notifies it, replacing the rows of
	            // any earlier query.
	            this.activity.adapter.setItems(busLines);
	         }
	         else
	         {
	            this.activity.resultList.setVisibility(View.GONE);
	            this.activity.emptyView.setVisibility(View.VISIBLE);
	            this.activity.countView.setText("");
	            return;
	         }
	      }
	      catch(JSONException e)
	      {
	         e.printStackTrace();
	         this.activity.resultList.setVisibility(View.GONE);
	         this.activity.emptyView.setVisibility(View.VISIBLE);
	         this.activity.countView.setText("");
	         Toast.makeText(this.activity.context, "服务器忙，请稍候再试！", Toast.LENGTH_SHORT).show();
	         return;
	      }
	   }
	   else
	   {
	      Toast.makeText(this.activity.context, "服务器忙，请稍候再试！", Toast.LENGTH_SHORT).show();
	      return;
	   }
	}
}
