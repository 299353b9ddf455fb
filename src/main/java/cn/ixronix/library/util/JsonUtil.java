/*
 * Serializes any object to a JSON string. Each call creates a new Gson instance.
 */
package cn.ixronix.library.util;

import com.google.gson.Gson;

/**
 * 对象转JSON字符串
 */
public class JsonUtil {

	public static String toJson(Object obj) {
		return new Gson().toJson(obj);
	}
}
