/*
 * Subclass of cn.norvovik.util.DatabaseHelper that adds nothing and passes the context straight
 * through, so both open the same database.
 */
package cn.norvovik.app.util;

import android.content.Context;

import cn.norvovik.util.DatabaseHelper;

/**
 * 本地缓存数据库（与 cn.norvovik.util.DatabaseHelper 同一个库）
 */
public class DBHelper extends DatabaseHelper {

	public DBHelper(Context context) {
		super(context);
	}
}
