/*
 * Shows a swipeable ViewPager of bundled guide images, driven by JSON cached under "defaultImgs"
 * in SharedPreferences. Each page is an ImageView from pageResIds, and the matching "msg" string
 * is stored at the same index in pageUrls. ViewPagerAdapter and ViewPagerChangeListener both
 * receive this activity to read those lists. If the cached text is not parsable JSON, the activity
 * opens MainGroupActivity and finishes.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.privavo.ly.cache.ImageLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 滑动展示默认图片的activity
 */
public class ViewPagerActivity extends Activity {
	private ViewPager viewPager; // android-support-v4中的滑动组件
	/**
	 * pageViews and pageUrls are appended in step, so index i in both refers to the same page.
	 */
	ArrayList pageViews = new ArrayList(); // 滑动页面集合
	Context context;
	private int[] pageResIds = new int[] { R.drawable.img_guided1,
			R.drawable.img_guided2 };
	ArrayList pageUrls = new ArrayList(); // 滑动页面url集合
	ImageView leftArrow;
	ImageView rightArrow;
	ImageLoader appState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager_main);
		context = this;
		appState = ImageLoader.getInstance();
		// 获取ViewPager
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		leftArrow = (ImageView) findViewById(R.id.image_left_arrow);
		rightArrow = (ImageView) findViewById(R.id.image_right_arrow);
		viewPager.setOnPageChangeListener(new ViewPagerChangeListener(this));
		// 从属性文件中取
		SharedPreferences sp = context.getSharedPreferences("defaultImgs",
				Activity.MODE_PRIVATE);
		String imgMsg = sp.getString("defaultImgs", "");
		JSONObject obj;
		try {
			obj = new JSONObject(imgMsg);
			// When "success" is not "true", no adapter is set and the pager stays empty while this
			// activity remains open.
			if (obj.optString("success", "false").equals("true")) {
				JSONArray arr = obj.getJSONArray("msg");
				// The page count is the smaller of the array length and the drawable count, so
				// pageResIds is never read past its end. For example, three cached entries and two
				// drawables give two pages.
				for (int i = 0, size = Math.min(arr.length(), pageResIds.length); i < size; i++) {
					ImageView iv = new ImageView(context);
					LayoutParams layoutParams = new LayoutParams(
							LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT);
					iv.setLayoutParams(layoutParams);
					iv.setScaleType(ScaleType.FIT_XY);
					iv.setImageResource(pageResIds[i]);
					pageViews.add(iv);
					pageUrls.add(arr.getString(i));
				}
				// 滑动页面绑定适配器
				ViewPagerAdapter adapter = new ViewPagerAdapter(this);
				viewPager.setAdapter(adapter);
			}

		} catch (JSONException e) {
			startActivity(new Intent(context, MainGroupActivity.class));
			finish();
		}

	}
}
