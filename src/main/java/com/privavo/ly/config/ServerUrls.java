/*
 * Service addresses are built once when the class loads, and service and url are concatenated at
 * that point, so reassigning server later leaves them unchanged; callers append an item type to
 * url.
 */
package com.privavo.ly.config;

public final class ServerUrls {
	/** 服务器地址，可由系统属性 ticket.server 设置 */
	public static String server = System.getProperty("ticket.server", "http://203.0.113.10:8080");
	/** 服务接口地址 */
	public static String service = server + "/mobileService_PlatLY/servlets/mobileServlet";
	/**数据读取服务接口地址 */
	public static String url = service + "?event=getItemInfo&itemType=";
	/** 天气服务地址，可由系统属性 ticket.weather 设置 */
	public static String weather = System.getProperty("ticket.weather", "http://m.weather.com.cn/data/");
}
