/*
 * List of the member's saved addresses, with a right-hand button that opens ActivityMyAddressAdd.
 * LoadAddressThread is started on create, on every resume and on refresh, with results delivered
 * through handler, and showAddressList then rebuilds the list from resultBean. Pull-to-refresh and
 * load-more are switched off, and tapping the empty-data view calls onRefresh.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.AddressAdapter2;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ListAddress;
import cn.norvovik.app.bean.MemberAddress;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.ViewId;

import java.util.List;

/**
 * 我的收货地址
 */
public class ActivityMyAddress extends BaseActivity implements ZListViewListener {

	@ViewId(id = R.id.list_item)
	ZListView listView;
	@ViewId(id = R.id.layout_empty_data)
	LinearLayout emptyLayout;

	@Override
	public void initView(String title) {
		super.initView(title);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setZListViewListener(this);
		listView.setEmptyView(emptyLayout);
		emptyLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.tv_top_right_set:
			cUtil.openActivity(ActivityMyAddressAdd.class);
			break;
		case R.id.layout_empty_data:
			loadingDialog.show();
			onRefresh();
			break;
		default:
			break;
		}
	}

	// 数据接口
	ActivityHelper dataHelper;
	AddressAdapter2 addressAdapter;
	List<MemberAddress> addressList;
	ResultBean<ListAddress> resultBean;

	// 用加载到的地址重新建立列表
	static void showAddressList(ActivityMyAddress activity) {
		activity.addressList = activity.resultBean.getValue().getListAddress();
		// A new adapter is built on every call, so each load replaces the whole list rather than
		// appending a page.
		activity.addressAdapter = new AddressAdapter2(activity.context, new AddressItemListener(activity));
		activity.listView.setAdapter(activity.addressAdapter);
		activity.addressAdapter.addData(activity.addressList);
		activity.addressAdapter.notifyDataSetChanged();
	}

	// 翻页相关
	private int pageNo = 1;

	Handler handler = new Handler(new AddressListHandlerCallback(this));
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the reply list layout, which supplies the list_item and layout_empty_data views
		// bound above.
		setContentView(R.layout.activity_feedback_show);
		initView("我的地址");
		showBack();
		showRightTv("添加地址");
		dataHelper = new ActivityHelper(context);
		showProg();
		new LoadAddressThread(this, (byte) 0).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and again each time the screen returns, such as after adding an
		// address, so the list reloads.
		showProg();
		new LoadAddressThread(this, (byte) 0).start();
	}

	@Override
	public final void onRefresh() {
		pageNo = 1;
		new LoadAddressThread(this, (byte) 0).start();
	}

	@Override
	public final void onLoadMore() {
		pageNo += 1;
		new LoadAddressThread(this, (byte) 0).start();
	}
}
