package com.privavo.ly.bean;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderGroup implements Serializable{
	public String orderNo = "";
	public String trainNo = "";
	public String date = "";
	public ArrayList items = new ArrayList();
}
