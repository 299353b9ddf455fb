/*
 * Opens the local SQLite file and builds the cache tables the first time the file is created. The
 * tables hold category and brand lists for two filter screens, order stamp counts, and order lists
 * and order detail lists, each in a plain and a marked copy, plus one wide order-info table.
 */
package cn.norvovik.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**本地缓存数据库：筛选用的分类与品牌、订单列表与订单详情*/
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "shop.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs; onCreate
	 * runs only when the database file does not exist yet.
	 */
	private static final int VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table classcategory (id text primary key, name text)");
		db.execSQL("create table classbrand (id text primary key, name text)");
		db.execSQL("create table couponcategory (id text primary key, name text)");
		db.execSQL("create table couponbrand (id text primary key, name text)");
		db.execSQL("create table orderstamp (isstamp integer, unisstamp integer)");
		// Each marked table repeats the exact column set of its plain twin, so a column change
		// must be made in both.
		db.execSQL("create table orderlist (id integer primary key, exchdateText text, goodsname text, sellername text, picpath text, rdays text)");
		db.execSQL("create table orderlistmarked (id integer primary key, exchdateText text, goodsname text, sellername text, picpath text, rdays text)");
		db.execSQL("create table orderdlist (id text primary key, orderid integer, name text, readtext text, picpath text)");
		db.execSQL("create table orderdlistmarked (id text primary key, orderid integer, name text, readtext text, picpath text)");
		db.execSQL("create table orderinfo (id integer, barcode text, barcodepath text, clauseapp text, rprice text, descriptionapp text, expdate text, isexclusive text, goodsname text, notice text, noticetext text, picpath text, distance text, reserveinfo text, standard text, usingdate text, exchangetype text, picpathbig text, dprice text, sellername text, texto text, textw text, textt text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
