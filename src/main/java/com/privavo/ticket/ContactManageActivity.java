/*
 * Shows a two-item account menu, for editing profile information and changing the password, as an
 * icon grid built from IdPair entries through IconTextAdapter. Item clicks go to
 * ContactItemClickListener, and pressing back opens an exit confirmation dialog.
 */
package com.privavo.ticket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.GridView;

import com.privavo.ly.adapter.IconTextAdapter;
import com.privavo.ly.bean.IdPair;

import java.util.ArrayList;

public class ContactManageActivity extends Activity {
	private GridView menuGrid;
	private IconTextAdapter menuAdapter;

	Context context;

	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示：");
		builder.setMessage("确定要退出吗？");
		builder.setPositiveButton("确定", new ContactOkListener(this));
		builder.setNegativeButton("取消", new ContactDismissListener(this));
		builder.create().show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_manage);

		context = this;
		menuGrid = (GridView) findViewById(R.id.menu);

		// Grid positions follow insertion order, with the profile item at 0 and the password item
		// at 1.
		ArrayList<IdPair> menu = new ArrayList<IdPair>();
		menu.add(new IdPair(R.drawable.profile, "信息修改"));
		menu.add(new IdPair(R.drawable.key, "密码修改"));

		menuAdapter = new IconTextAdapter(this, menu);
		menuGrid.setAdapter(menuAdapter);
		menuGrid.setOnItemClickListener(new ContactItemClickListener(this));
	}
}
