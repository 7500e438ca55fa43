/*
 * Serializable record of package name, version code, version name and price strings, each starting
 * empty.
 */
package com.privavo.ly.bean;

import java.io.Serializable;

public final class TicketInfo implements Serializable{
	public String packageName = "";
	public String versionCode = "";
	public String versionName = "";
	public String price = "";
}
