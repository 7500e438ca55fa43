/*
 * Row of the hot_station table: stationName maps to dsmc, parentName to scsmc.
 */
package com.privavo.ly.bean;

/**
 * @类描述：热门站点
 */
public final class HotStation {
	public String parentName;
	public String stationName;
}
