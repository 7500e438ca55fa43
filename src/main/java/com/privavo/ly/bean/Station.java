/*
 * Serializable record of a station's code, name and region.
 */
package com.privavo.ly.bean;

import java.io.Serializable;

public final class Station implements Serializable{
	public String code;
	public String name;
	public String region;
}
