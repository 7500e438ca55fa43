package com.privavo.ly.config;

public final class ServerUrls {
	/**数据读取服务接口地址 */
	public static String url = "http://203.0.113.10:8080/mobileService_PlatLY/servlets/mobileServlet?event=getItemInfo&itemType=";
}
