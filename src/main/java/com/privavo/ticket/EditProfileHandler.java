/*
 * Handles EditActivity's profile update reply. Every message first hides the progress display, and
 * only what == 1 is parsed. When success is "true", the trimmed name and phone inputs are copied
 * into UserSession and saved to the "login" preferences, and the screen closes. Otherwise the
 * server's "other" text or a busy message is shown as a toast and the screen stays open.
 */
package com.privavo.ticket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.privavo.ly.config.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

final class EditProfileHandler
	extends Handler
{
	final EditActivity activity;

	EditProfileHandler(EditActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void handleMessage(Message message)
	{
	   EditActivity.hideProgress(this.activity);
	   int what = message.what;
	   if(what == 1)
	   {
	      String response = message.obj.toString();
	      try
	      {
	         JSONObject result = new JSONObject(response);
	         // optString with a default of "false" makes a missing success key count as failure
	         // instead of throwing.
	         if(result.optString("success", "false").equals("true"))
	         {
	            EditActivity.showToast(this.activity, "个人资料更新成功！");
	            // The session values come from the input fields at reply time, not from the reply
	            // itself.
	            UserSession.userName = this.activity.nameInput.getText().toString().trim();
	            UserSession.phone = this.activity.phoneInput.getText().toString().trim();
	            // commit writes synchronously, so the prefs are stored
	            // before finish.
	            SharedPreferences.Editor editor = this.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
	            editor.putString("phoneNumber", UserSession.phone);
	            editor.putString("name", UserSession.userName);
	            editor.commit();
	            this.activity.finish();
	            return;
	         }
	         else
	         {
	            String error = result.optString("other");
	            EditActivity.showToast(this.activity, error);
	            return;
	         }
	      }
	      catch(JSONException e)
	      {
	         e.printStackTrace();
	         EditActivity.showToast(this.activity, "服务器忙，请稍候再试！");
	         return;
	      }
	   }
	   else
	   {
	      return;
	   }
	}
}
