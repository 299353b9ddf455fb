/*
 * Shows the user's order list with marked and unmarked tabs. When commonUtil.isOffline() returns
 * true, onCreate starts MyOrderLoadThread. Otherwise it reads the cached "orderlist" and
 * "orderstamp" tables into orderBean and sends message 1 to orderHandler. Pull to refresh and load
 * more each start a new thread. Cursors close in onPause and onDestroy, and the database itself
 * closes only in onDestroy.
 */
package cn.norvovik.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.norvovik.adapter.OrderListAdapter;
import cn.norvovik.entity.List_myorder_dlistBean;
import cn.norvovik.entity.MyorderBean;
import cn.norvovik.entity.Myorder_pageinfoBean;
import cn.norvovik.util.ActivityUtil;
import cn.norvovik.util.DatabaseHelper;
import cn.norvovik.util.FileUtil;
import cn.norvovik.view.PullDownListener;
import cn.norvovik.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class MyOrder extends BaseActivity implements AdapterView.OnItemClickListener, PullDownListener
{

	// 下拉控件
	PullDownView pullDownView;
	ListView listView;
	RelativeLayout noDataLayout;
	OrderListAdapter orderAdapter;
	List<List_myorder_dlistBean> orderList;
	MyorderBean orderBean;
	String account;// 用户帐号
	int filterIndex;
	String where;
	int pageNumber = 1;
	int pageSize = 1;
	int totalCount = 0;

	int loadStatus = 1;

	Button markedButton;
	Button unmarkedButton;
	Button outNetButton;
	Cursor orderCursor;
	Cursor pendingCursor;
	Cursor stampCursor;
	/**
	 * The list the adapter displays; it is created empty in the constructor and shared with
	 * OrderListAdapter.
	 */
	List<List_myorder_dlistBean> pageItems;
	DatabaseHelper dbHelper;
	SQLiteDatabase database;
	ImageView markIcon;
	Bitmap[] bitmaps;
	int offset;
	Handler orderHandler;
	Handler refreshHandler;

	public MyOrder()
	{
		pageItems = new ArrayList<List_myorder_dlistBean>();
		offset = 0;
		orderHandler = new MyOrderHandler(this);
		refreshHandler = new MyOrderRefreshHandler(this);
	}

	public void onClick(View sender)
	{
		switch (sender.getId())
		{
		case R.id.iv_top_left_back:
		case R.id.tv_top_left_back:
			// A "where" extra means the page was opened from outside the main flow, so back clears
			// the activity stack and reopens MainActivity.
			if (where != null)
			{
				FileUtil.ActivityManagerApplication.exitAll();
				commonUtil.openActivity(MainActivity.class);
			}
			else
			{
				this.finish();
			}
			break;
		case R.id.tv_top_right_set:
			// The right title button opens the order history page.
			ActivityUtil.startActivity(context, MyOder_History.class);
			break;
		default:
			break;
		}
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.myorder);
		markedButton = (Button) findViewById(R.id.marked);
		unmarkedButton = (Button) findViewById(R.id.no_mark);
		outNetButton = (Button) findViewById(R.id.myorderoutnet);
		markIcon = (ImageView) findViewById(R.id.mark_min);
		pullDownView = (PullDownView) findViewById(R.id.myorder_list);
		noDataLayout = (RelativeLayout) findViewById(R.id.myorder_nodata);

		// Runs after this page's own views are found, so the base setup sees the set content view.
		initView();
		showBack();
		this.setMyTitle(getResources().getString(R.string.member1));
		showRightSet(getResources().getString(R.string.history));
		// 未登录时帐号为空
		if (user == null)
		{
			account = "";
		}
		else
		{
			account = user.getAccount();
		}
		where = getIntent().getStringExtra("where");
		// 加载要显示的数据
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setOnItemClickListener(this);
		listView.setCacheColorHint(0);
		pullDownView.setVisibility(View.GONE);
		listView.setOnCreateContextMenuListener(new MyOrderContextMenuListener(this));
		// A ListView holds one item-click listener, so this replaces the one set a few lines above
		// and clicks never reach this class's onItemClick.
		listView.setOnItemClickListener(new MyOrderItemClickListener(this));
		listView.setOnItemLongClickListener(new MyOrderItemLongClickListener(this));
		markedButton.setOnClickListener(new OrderMarkedTabListener(this));
		unmarkedButton.setOnClickListener(new OrderListTabListener(this));
		showProg();
		// A true result from isOffline starts the background loader; a false result uses the local
		// cache below.
		if (commonUtil.isOffline())
		{
			// 执行在线加载订单线程
			(new MyOrderLoadThread(this)).start();
		}
		else
		{
			// 当前离线，获取本地数据库中缓存的数据
			dbHelper = new DatabaseHelper(getApplicationContext());
			database = dbHelper.getWritableDatabase();
			outNetButton.setVisibility(View.VISIBLE);
			orderBean = new MyorderBean();
			Myorder_pageinfoBean myorderPageinfo = new Myorder_pageinfoBean();
			List<List_myorder_dlistBean> list = new ArrayList<List_myorder_dlistBean>();
			List<String> dbItems = new ArrayList<String>();
			// Reads every cached order row with no filter or sort order, so the list follows table
			// order.
			orderCursor = database.query("orderlist", new String[]
			{ "id", "exchdateText", "goodsname", "sellername", "picpath", "rdays" }, null, null, null, null, null);
			System.out.println("数量=" + orderCursor.getCount());
			while (orderCursor.moveToNext())
			{
				System.out.println(orderCursor.getInt(orderCursor.getColumnIndex("id")));
				List_myorder_dlistBean dBean = new List_myorder_dlistBean();
				dBean.setID(orderCursor.getInt(orderCursor.getColumnIndex("id")));
				dBean.setExchDateText(orderCursor.getString(orderCursor.getColumnIndex("exchdateText")));
				dBean.setGoodsName(orderCursor.getString(orderCursor.getColumnIndex("goodsname")));
				dBean.setSellerName(orderCursor.getString(orderCursor.getColumnIndex("sellername")));
				dBean.setPicPath(orderCursor.getString(orderCursor.getColumnIndex("picpath")));
				dBean.setRDays(orderCursor.getString(orderCursor.getColumnIndex("rdays")));
				list.add(dBean);
			}
			myorderPageinfo.setList_myorder_dlist(list);
			// The cache holds the whole list in one page, so it is flagged as the last page.
			myorderPageinfo.setIsLast(1);

			stampCursor = database.query("orderstamp", new String[]
			{ "isstamp", "unisstamp" }, null, null, null, null, null);
			// Only the first stamp row is read; if the table is empty, the counts keep the bean's
			// defaults.
			if (stampCursor.moveToNext())
			{
				orderBean.setStampNum(stampCursor.getInt(stampCursor.getColumnIndex("isstamp")));
				orderBean.setUnstampNum(stampCursor.getInt(stampCursor.getColumnIndex("unisstamp")));
			}
			orderBean.setMyorder_pageinfo(myorderPageinfo);
			if (orderBean != null)
			{
				Message message = new Message();
				message.what = 1;
				// Sends message 1 once the cached bean is built, the same code used to deliver
				// loaded orders.
				orderHandler.sendMessage(message);
			}
		}

		// bitmaps has not been assigned by this point, so the adapter receives it as null.
		orderAdapter = new OrderListAdapter(this, pageItems, bitmaps, new MyOrderRedrawListener(this));
		listView.setAdapter(orderAdapter);
		pullDownView.setAutoLoadMore(true);
		pullDownView.hideHeader();
		pullDownView.showHeader();
		pullDownView.hideFooter();
		pullDownView.showFooter();
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			if (where != null)
			{
				FileUtil.ActivityManagerApplication.exitAll();
				commonUtil.openActivity(MainActivity.class);
				where = "";
			}
			else
			{
				finish();
			}
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	public final void onRefresh()
	{
		(new Thread(new MyOrderRefreshTask(this))).start();
	}

	@Override
	public final void onLoadMore()
	{
		(new Thread(new LoadMoreRunnable(this))).start();
	}

	protected void onDestroy()
	{
		super.onDestroy();
		if (orderCursor != null)
		{
			orderCursor.close();
		}
		if (pendingCursor != null)
		{
			pendingCursor.close();
		}
		if (stampCursor != null)
		{
			stampCursor.close();
		}
		// The database stays open across pauses and closes only here; it is nulled so this close
		// runs once.
		if (database != null)
		{
			database.close();
			database = null;
		}
	}

	protected void onPause()
	{
		super.onPause();
		// The cached rows were already copied into beans in onCreate, so closing the cursors here
		// leaves the shown list intact.
		if (orderCursor != null)
		{
			orderCursor.close();
		}
		if (pendingCursor != null)
		{
			pendingCursor.close();
		}
		if (stampCursor != null)
		{
			stampCursor.close();
		}
	}
}
