/*
 * Shows a paged list of past vouchers with pull-to-refresh and load-more. onCreate, onRefresh,
 * onLoadMore and a tap on the empty view each start a VoucherListLoader, and showVoucherList turns
 * the loaded result into list rows. The fields currentPage, result, adapter and voucherLists are
 * state shared between these calls. The refresh and load-more handlers set currentPage before
 * loading, and showVoucherList then replaces it with the page number carried in the result.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.VoucherAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.Voucher;
import cn.norvovik.app.bean.VoucherList;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.util.CacheHelper;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import java.util.List;

/**
 * 历史省券
 * 
 */
public class ActivityMyVoucherHistory extends BaseActivity implements
		ZListViewListener {

	@ViewId(id = R.id.listView)
	ZListView listView;

	@ViewId(id = R.id.emptyLayout)
	LinearLayout emptyLayout;

	/**
	 * Page being requested: refresh sets it to 1, load-more adds one, and showVoucherList
	 * overwrites it with the page number the result reports.
	 */
	int currentPage = 1;
	int pageSize = 2;
	int loadState = 0;

	@ViewId(id = R.id.layout_mian)
	private RelativeLayout contentLayout;

	@ViewId(id = R.id.action_button)
	Button actionButton;

	VoucherAdapter adapter;

	List<VoucherList> voucherLists;

	ActivityHelper dataManager;

	/**
	 * Messages posted to this handler are processed by VoucherHistoryCallback, which receives this
	 * activity.
	 */
	Handler handler = new Handler(new VoucherHistoryCallback(this));

	ResultBean<Voucher> result;

	CacheHelper voucherHelper;

	/**
	 * Shows the loaded page in the list, or the empty view when the first page has no items.
	 */
	static void showVoucherList(ActivityMyVoucherHistory history) {
		// Reads the result field, so it must already hold a loaded value when this runs;
		// voucherLists then holds only the newest page.
		history.voucherLists = history.result.getValue().getPageInfo().getDList();
		if (history.voucherLists.size() > 0) {
			history.emptyLayout.setVisibility(View.GONE);
			history.listView.setVisibility(View.VISIBLE);
			// Page 1 gets a fresh adapter, so a refresh drops the rows of earlier pages; later
			// pages append to the existing adapter.
			if (history.currentPage == 1) {
				history.adapter = new VoucherAdapter(history.context);
				history.listView.setAdapter(history.adapter);
			}
			history.adapter.addItems(history.voucherLists);
			history.adapter.notifyDataSetChanged();
			history.listView.setRefreshTime(StringUtil.getCurrentTime());
			history.currentPage = history.result.getValue().getPageInfo().getPageNo();
			if (history.currentPage == 1) {
				history.listView.setPullLoadEnable(true);
			}
			// An isLast flag of 1 tells the list there are no further pages to load.
			if (history.result.getValue().getPageInfo().getIsLast() == 1) {
				history.listView.setNoMore();
			}
		} else if (history.currentPage == 1) {
			history.emptyLayout.setVisibility(View.VISIBLE);
			history.listView.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onRefresh() {
		currentPage = 1;
		new VoucherListLoader(this, (byte) 0).start();
	}

	@Override
	public final void onLoadMore() {
		currentPage += 1;
		new VoucherListLoader(this, (byte) 0).start();
	}

	@Override
	public void initView(String title) {
		super.initView(title);
		listView.setPullLoadEnable(true);
		listView.setZListViewListener(this);
		listView.setEmptyView(emptyLayout);
		emptyLayout.setOnClickListener(this);

		contentLayout.setBackgroundColor(getResources().getColor(
				R.color.backgroundColor));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.emptyLayout:
			loadingDialog.show();
			onRefresh();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		initView("历史省券");

		dataManager = new ActivityHelper(context);
		
		showBack();
		hideRight();

		voucherHelper = new CacheHelper(context);

		if (!uInfo.isLogin()) {
			actionButton.setVisibility(View.GONE);
		} else {
			actionButton.setVisibility(View.VISIBLE);
		}

		showProg();
		new VoucherListLoader(this, (byte) 0).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		voucherHelper.release();
		voucherHelper = null;
	}
}
