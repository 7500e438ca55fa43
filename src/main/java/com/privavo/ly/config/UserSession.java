/*
 * Static state shared by every screen: the logged-in flag and account profile (code, name, phone,
 * ID number), the insurance data loaded at start-up and the hot-city list, plus further booleans.
 * They start empty, null or false until code sets them.
 */
package com.privavo.ly.config;

import com.privavo.ly.bean.InsuranceInfo;

import java.util.ArrayList;

/**
 * @类描述 当前登录用户及启动数据的全局状态
 */
public final class UserSession {
	/** 是否已登录 */
	public static boolean loggedIn;
	/** 账号 yhdm */
	public static String userCode = "";
	/** 真实姓名 xm */
	public static String userName = "";
	/** 手机号 sjh */
	public static String phone = "";
	/** 身份证号 zjh */
	public static String idNumber = "";
	/** 保险信息 */
	public static InsuranceInfo insurance;
	/** 热门城市 */
	public static ArrayList hotCities = new ArrayList();
	public static boolean cityLoaded;
	public static boolean needRegionLoad;
	public static boolean needLogin;
	public static boolean loginChanged;
	public static boolean hasPassenger;
	public static boolean registered;
}
