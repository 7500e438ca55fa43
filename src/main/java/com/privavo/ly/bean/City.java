/*
 * Serializable row of the city table, filled and saved by TicketDao.
 */
package com.privavo.ly.bean;

import java.io.Serializable;

/**
 * @类描述 城市信息
 */
public final class City implements Serializable{
	public String code;
	public String city;
	public String name;
	public String isBuy;
	public String region;
}
