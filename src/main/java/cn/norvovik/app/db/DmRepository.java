/*
 * Fetches a DM page by its number, caches it as Gson JSON in a one-table SQLite database, and
 * reads it back later without the network. getDmPage makes the request and overwrites the row
 * keyed by the returned page's ID. queryDmPage looks that row up by the given dmId and parses it,
 * so it finds the page only when dmId equals the stored page's ID.
 */
package cn.norvovik.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.bean.DmPage;
import cn.norvovik.app.config.ApiUrls;
import cn.ixronix.library.action.ResultBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * DM（海报）：从接口加载后存入本地库，选择门店页从本地库读取
 */
public class DmRepository extends SQLiteOpenHelper {

	/**
	 * Gson instances are thread-safe, so one static instance serves both writing and reading in
	 * every repository.
	 */
	private static final Gson gson = new Gson();

	public DmRepository(Context context) {
		// Version 1 with an empty onUpgrade, so raising this number keeps the existing table
		// unchanged.
		super(context, "dm.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE dmpage (id TEXT PRIMARY KEY, json TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** 按DM编号加载DM页并保存到本地；失败返回null */
	public DmPage getDmPage(String dmId) {
		ResultBean<DmPage> result = ActivityHelper.get(ApiUrls.baseUrl + "DmPage", new TypeToken<ResultBean<DmPage>>() {}.getType(),
				"dmid", dmId);
		// A null result, a code other than 200, or a null value all count as failure; nothing is
		// written and any earlier cached row stays.
		if (result == null || result.getCode() != 200 || result.getValue() == null) {
			return null;
		}
		ContentValues values = new ContentValues();
		values.put("id", String.valueOf(result.getValue().getID()));
		values.put("json", gson.toJson(result.getValue()));
		// replace inserts the row, or overwrites it when one with the same primary-key id already
		// exists.
		getWritableDatabase().replace("dmpage", null, values);
		return result.getValue();
	}

	/** 本地保存的DM页，没有时返回null */
	public DmPage queryDmPage(String dmId) {
		Cursor cursor = getReadableDatabase().query("dmpage", new String[] { "json" }, "id = ?", new String[] { dmId }, null, null, null);
		try {
			// Only the first row is read, and since id is the primary key there is at most one.
			return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), DmPage.class) : null;
		} finally {
			cursor.close();
		}
	}
}
