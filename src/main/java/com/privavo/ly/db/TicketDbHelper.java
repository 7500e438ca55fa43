/*
 * Creates the city, passenger and hot_station tables on first open, each with an integer primary
 * key and text columns. On a version increase it drops all three and recreates them, so every
 * stored row is discarded rather than migrated.
 */
package com.privavo.ly.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @类描述：数据库操作Helper类
 */
public final class TicketDbHelper extends SQLiteOpenHelper{
	Context context;

	public TicketDbHelper(Context context, String name, int version) {
		super(context, name, null, version);
		this.context = context;
	}

	public void onCreate(SQLiteDatabase db) {
        String city = "create table city (_id Integer primary key, name text, city text, isBuy text, region text, code text)";
        db.execSQL(city);
        
        String passenger = "create table passenger (_id Integer primary key, name text, id_number text, phone text, ticket_type text)"; 
        db.execSQL(passenger);
        
        String hotStation = "create table hot_station (_id Integer primary key, dsmc text, scsmc text)";
        db.execSQL(hotStation);
	}

	/**
	 * The drops use IF EXISTS, so an upgrade still succeeds when a table is missing.
	 */
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS city");
		db.execSQL("DROP TABLE IF EXISTS passenger");
		db.execSQL("DROP TABLE IF EXISTS hot_station");
		onCreate(db);
	}
}
