package com.privavo.ly.bean;

import java.io.Serializable;

/**
 * @类描述 乘客信息
 */
public final class Passenger implements Serializable{
	/** 乘客姓名 */
	public String name = "";
	/** 车票类型 */
	public String ticketType = "";
	/** 联系方式 */
	public String phone = "";
	/** 身份证号 */
	public String idNumber = "";
}
