package com.privavo.ly.bean;

import java.io.Serializable;

public final class TicketInfo implements Serializable{
	public String orderNo = "";
	public String startTime = "";
	public String endTime = "";
	public String price = "";
}
