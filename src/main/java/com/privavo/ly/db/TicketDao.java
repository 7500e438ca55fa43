/*
 * Reads and writes the city, passenger and hot_station tables through one TicketDbHelper for the
 * database named ticket. Each method gets its database from the helper and stores it in the shared
 * database field, which close later closes along with the helper. The save methods for cities and
 * hot stations replace the whole table and then close the database, while an empty list leaves the
 * table untouched.
 */
package com.privavo.ly.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.privavo.ly.bean.City;
import com.privavo.ly.bean.HotStation;
import com.privavo.ly.bean.Passenger;

import java.util.ArrayList;

/**
 * @类描述：数据库访问类
 */
public final class TicketDao {
	Context context;
	TicketDbHelper helper;
	/**
	 * Schema version passed to the helper; raising it makes TicketDbHelper.onUpgrade drop and
	 * recreate all tables, which discards stored data.
	 */
	public static int version = 1;
	SQLiteDatabase database;
	
	public TicketDao(Context context){
		this.context = context;
		helper = new TicketDbHelper(context, "ticket", version);// version：数据库的版本, 新版本大于旧版本，执行onUpgrade
	}
	
	public void close(){
		if(null != database && database.isOpen()){
			database.close();
		}
		if(null != helper){
			helper.close();
		}
	}
	
	/**
	 * Returns distinct city names as strings. A null or empty filter returns all of them;
	 * otherwise the query is a substring match, e.g. "an" becomes the pattern %an%.
	 */
	public ArrayList searchCities(String city){
		ArrayList cities = new ArrayList();
		String sql = null;
		String[] args = null;
		if(null != city && !city.equals("")){
			sql = "select distinct city from city where city like ?";
			args = new String[]{"%" + city + "%"};
		}else{
			sql = "select distinct city from city";
		}
		database = helper.getReadableDatabase();
		Cursor c = database.rawQuery(sql, args);  
		while(c.moveToNext()) {
			String cityName = c.getString(c.getColumnIndex("city"));
			cities.add(cityName);
		}
		c.close();
		return cities;
	}
	
	/**
	 * Returns City rows whose city column equals the argument exactly, copying the argument into
	 * each result's city field; a null argument is passed as the text "null".
	 */
	public ArrayList queryCities(final String city){
		ArrayList cities = new ArrayList();
		String sql = "city=?";
		database = helper.getReadableDatabase();
		Cursor cursor = database.query("city", null, sql, new String[]{String.valueOf(city)}, null, null, null);
		while(cursor.moveToNext()){
			final City c = new City();
			c.city = city;
			c.code = cursor.getString(cursor.getColumnIndex("code"));
			c.name = cursor.getString(cursor.getColumnIndex("name"));
			c.isBuy = cursor.getString(cursor.getColumnIndex("isBuy"));
			c.region = cursor.getString(cursor.getColumnIndex("region"));
			cities.add(c);
		}
		cursor.close();
		return cities;
	}
	
	public void saveCities(final ArrayList cities){
		int cnt = cities.size();
		if(cnt != 0){
			database = helper.getWritableDatabase();
			database.delete("city", null, null);
			
			for(int i = 0; i < cnt; i++){
				final City city = (City) cities.get(i);
				ContentValues cv = new ContentValues();
				cv.put("code", city.code);
				cv.put("city", city.city);
				cv.put("name", city.name);
				cv.put("isBuy", city.isBuy);
				cv.put("region", city.region);
				database.insert("city", null, cv);
			}
			database.close();
		}
	}
	
    /**
     * Inserts or updates a row keyed by id_number: a lookup for any row with the same id decides
     * which, and an update rewrites every row that has that id.
     */
    public void savePassenger(final Passenger passenger){
    	database = helper.getWritableDatabase();
    	ContentValues cv = new ContentValues();
		cv.put("id_number", passenger.idNumber);
		cv.put("phone", passenger.phone);
		cv.put("name", passenger.name);
		cv.put("ticket_type", passenger.ticketType);
		//判断是否已经存在，比对身份证号
		boolean b = false;
		database = helper.getReadableDatabase();
		String[] idArgs = new String[]{String.valueOf(passenger.idNumber)};
    	Cursor cursor = database.query("passenger", null, "id_number=?", idArgs, null, null, null);
    	// The loop only tests whether the cursor has at least one row.
    	while(cursor.moveToNext()){
    		b = true;
    		break;
    	}
    	cursor.close();
    	if(b){
    		database.update("passenger", cv, "id_number=?", idArgs);
		}else{
			database.insert("passenger", null, cv);
		}
	}
    
    /**
     * Removes all saved passengers; the database stays open.
     */
    public void clearPassengers(){
    	database = helper.getWritableDatabase();
    	database.delete("passenger", null, null);
    }

    /**
     * Returns stations whose scsmc column equals parentName, mapping dsmc to stationName.
     */
    public ArrayList getHotStations(String parentName){
    	final ArrayList stations = new ArrayList();
		database = helper.getReadableDatabase();
		String sql = "scsmc=?";
    	Cursor cursor = database.query("hot_station", null, sql, new String[]{String.valueOf(parentName)}, null, null, null);
    	while(cursor.moveToNext()){
    		final HotStation station = new HotStation();
    		station.stationName = cursor.getString(cursor.getColumnIndex("dsmc"));
    		station.parentName = cursor.getString(cursor.getColumnIndex("scsmc"));
    		stations.add(station);
    	}
    	cursor.close();
    	return stations;
    }
    
    public void saveHotStations(ArrayList stations){
		int cnt = stations.size();
		if(cnt != 0){
			database = helper.getReadableDatabase();
			database.delete("hot_station", null, null);
			
			database = helper.getWritableDatabase();
			database.delete("hot_station", null, null);
			
			for(int i = 0; i < cnt; i++){
				final HotStation station = (HotStation) stations.get(i);
				ContentValues cv = new ContentValues();
				cv.put("dsmc", station.stationName);
				cv.put("scsmc", station.parentName);
				database.insert("hot_station", null, cv);
			}
			database.close();
		}
	}
}
