/*
 * Static base URLs that the API classes prefix to each interface name.
 */
package cn.norvovik.app.config;

/**
 * 接口地址，由启动页设置
 */
public class ApiUrls {
	public static String baseUrl;
	public static String memberUrl;
	public static String dealUrl;
}
