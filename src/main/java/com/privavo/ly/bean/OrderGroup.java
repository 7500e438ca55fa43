/*
 * Serializable holder of version, train number and download URL strings plus an untyped item list,
 * all starting empty.
 */
package com.privavo.ly.bean;

import java.io.Serializable;
import java.util.ArrayList;

public final class OrderGroup implements Serializable{
	public String version = "";
	public String trainNo = "";
	public String downloadUrl = "";
	public ArrayList items = new ArrayList();
}
