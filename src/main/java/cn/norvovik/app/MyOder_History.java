/*
 * Shows the order history in a pull-down list. onCreate builds the adapter over historyItems,
 * hides the list, shows progress and starts an OrderHistoryLoadThread. The activity creates
 * OrderHistoryHandler at construction. Item clicks open Order_detail using orderList, which must
 * be filled before the user taps. onRefresh and onLoadMore are empty, so pulling the list loads
 * nothing here.
 */
package cn.norvovik.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.norvovik.adapter.OrderHistoryAdapter;
import cn.norvovik.entity.List_myorder_dlistBean;
import cn.norvovik.entity.MyorderBean;
import cn.norvovik.view.PullDownListener;
import cn.norvovik.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class MyOder_History extends BaseActivity implements AdapterView.OnItemClickListener, PullDownListener
{

	// 下拉控件
	PullDownView pullDownView;
	ListView listView;
	RelativeLayout noDataLayout;
	OrderHistoryAdapter orderAdapter;
	List<List_myorder_dlistBean> orderList;
	MyorderBean orderBean;
	String account;// 用户帐号
	/**
	 * Starting paging values: page 1 with 2 items per page and no known total.
	 */
	int pageNumber = 1;
	int pageSize = 2;
	int totalCount = 0;
	/**
	 * Backing list for orderAdapter; the adapter is built over this same list in onCreate.
	 */
	private List<List_myorder_dlistBean> historyItems;
	Handler historyHandler;

	public MyOder_History()
	{
		historyItems = new ArrayList<List_myorder_dlistBean>();
		historyHandler = new OrderHistoryHandler(this);
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.myorder_history);
		initView();
		showBack();
		hideRightAll();
		this.setMyTitle(getResources().getString(R.string.order_history));
		// 未登录时帐号为空
		if (user == null)
		{
			// With nobody logged in, the account is sent as an empty string.
			account = "";
		}
		else
		{
			account = user.getAccount();
		}
		// 加载要显示的数据
		pullDownView = (PullDownView) findViewById(R.id.myorder_history_listview);
		noDataLayout = (RelativeLayout) findViewById(R.id.myorder_history_nodata);
		pullDownView.setOnPullDownListener(this);
		listView = pullDownView.getListView();
		listView.setOnItemClickListener(this);
		listView.setCacheColorHint(0);
		// The list stays hidden until loaded data makes it visible.
		pullDownView.setVisibility(View.GONE);
		orderAdapter = new OrderHistoryAdapter(this, historyItems);
		listView.setAdapter(orderAdapter);
		pullDownView.setAutoLoadMore(true);
		pullDownView.hideHeader();
		pullDownView.showHeader();
		pullDownView.hideFooter();
		pullDownView.showFooter();
		listView.setOnCreateContextMenuListener(new OrderHistoryContextMenuListener(this));
		showProg();
		// Loading runs off the UI thread after the progress indicator appears.
		new OrderHistoryLoadThread(this).start();

	}

	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3)
	{
		Intent intent = new Intent(this, Order_detail.class);
		// Subtracts one because position 0 is treated as a header row, so position 1 maps to
		// orderList index 0. Reads orderList, not historyItems, and fails if orderList is still
		// null.
		intent.putExtra("id", orderList.get(position - 1).getID());
		System.out.println(orderList.get(position - 1).getGoodsName() + orderList.get(position - 1).getID());
		this.startActivity(intent);
	}

	@Override
	public final void onRefresh()
	{

	}

	@Override
	public final void onLoadMore()
	{

	}
}
