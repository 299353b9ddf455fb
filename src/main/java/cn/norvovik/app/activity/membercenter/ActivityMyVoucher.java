/*
 * Lists the member's vouchers, 28 to a page, inside a pull-to-refresh layout, with two radio
 * buttons choosing the status value sent to the server. Every load runs
 * getUsableVoucherListThread, which stores voucherResult and signals handler; showVouchers then
 * builds a new adapter for page 1 or appends later pages, and tapping a voucher opens its detail
 * by id. pageNo, initialStatus and voucherType are written on the UI thread and read by the
 * worker.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.VoucherAdapter;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.Voucher;
import cn.norvovik.app.bean.VoucherList;
import cn.norvovik.app.view.PullLinearLayout;
import cn.norvovik.app.view.PullRefreshListener;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.util.CacheHelper;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;
import cn.ixronix.library.view.LinearListView;

import java.util.List;

public class ActivityMyVoucher extends BaseActivity implements
		PullRefreshListener {
	ScrollView scrollView;
	PullLinearLayout pullLayout;

	LinearListView voucherList;
	@ViewId(id = R.id.coffee_ticket_history_btn)
	Button historyButton;
	@ViewId(id = R.id.empty_layout)
	LinearLayout emptyLayout;

	private List<VoucherList> voucherLists;
	private VoucherAdapter voucherAdapter;
	ActivityHelper requestHelper;
	ResultBean<Voucher> voucherResult;

	CacheHelper cacheHelper;

	int pageNo = 1;
	/**
	 * Status value sent as the third request argument: 1 at start, 0 or 1 after a radio button is
	 * checked.
	 */
	int initialStatus = 1;
	/**
	 * Passed to the adapter; both radio buttons set it to 0.
	 */
	int voucherType = 0;

	RadioButton allRadio;
	RadioButton usableRadio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_usable_voucher_list);

		initView("省券列表");

		requestHelper = new ActivityHelper(context);

		showBack();
		showRightTv("历史");
		cacheHelper = new CacheHelper(context);

		
		// The history button shows only to a logged-in member.
		if (!uInfo.isLogin()) {
			historyButton.setVisibility(View.GONE);
		} else {
			historyButton.setVisibility(View.VISIBLE);
		}
		
		showProg();
		new getUsableVoucherListThread().start();
		// Posted so the scroll to the top runs after the current UI work.
		refreshLater();
	}

	/**
	 * A first page builds a new adapter whose item clicks open the detail screen with the voucher
	 * id; later pages append. The isLast check below has the final say on load-more. An empty
	 * later page leaves pageNo as it was, and an empty first page shows the empty view.
	 */
	protected final void showVouchers() {
		voucherLists = voucherResult.getValue().getPageInfo().getDList();
		if (voucherLists.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			voucherList.setVisibility(View.VISIBLE);
			if (pageNo == 1) {
				voucherAdapter = new VoucherAdapter(
						context, voucherType,
						new VoucherAdapter.ItemListener() {
							@Override
							public void availableVoucherClick(
									VoucherList voucher) {
								ActivityNavigator.startActivity(context, ActivityMyVoucherDetail.class,
										new Intent().putExtra("id", voucher.getID()));
							}
						});
				voucherList.setAdapter(voucherAdapter);
			}

			voucherAdapter.addItems(voucherLists);
			voucherAdapter.notifyDataSetChanged();

			pullLayout.setLastUpdated(StringUtil.getCurrentTime());

			pageNo = voucherResult.getValue().getPageInfo().getPageNo();
			if (pageNo == 1) {
				pullLayout.setLoadMore(true);
			}

			if (voucherResult.getValue().getPageInfo().getIsLast() == 1) {
				pullLayout.setLoadMore(false);
			} else {
				pullLayout.setLoadMore(true);
			}
		} else if (pageNo == 1) {
			emptyLayout.setVisibility(View.VISIBLE);
			voucherList.setVisibility(View.GONE);
		}
	}

	protected final void refreshLater() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				scrollView.smoothScrollTo(0, 0);
			}
		});
	}

	@Override
	public void initView(String title) {
		super.initView(title);

		emptyLayout = (LinearLayout) setView(R.id.empty_layout);

		pullLayout = (PullLinearLayout) setView(R.id.usable_voucher_pull_layout);
		pullLayout.setOnRefreshListener(this);

		scrollView = (ScrollView) setView(R.id.usable_voucher_list_sv);
		voucherList = (LinearListView) setView(R.id.ollect_listview);
		allRadio = (RadioButton) setView(R.id.kup_layout);
		usableRadio = (RadioButton) setView(R.id.upei_layout);

		// Only the newly checked button reloads, from page 1 with its status, so each switch sends
		// a single request.
		allRadio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					initialStatus = 0;
					voucherType = 0;
					showProg();
					pageNo = 1;
					new getUsableVoucherListThread().start();
				}
			}
		});
		usableRadio.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					initialStatus = 1;
					voucherType = 0;
					showProg();
					pageNo = 1;
					new getUsableVoucherListThread().start();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.empty_layout:
			showProg();
			pageNo = 1;
			new getUsableVoucherListThread().start();
			break;
		case R.id.tv_top_right_set:
			cUtil.openActivity(ActivityMyVoucherHistory.class);
			break;
		}
	}

	/**
	 * Releases the cache helper when the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		cacheHelper.release();
		cacheHelper = null;
	}

	/**
	 * Only what 1 is handled: it closes loading, shows the user's voucher count on the first radio
	 * button and renders the page.
	 */
	Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				if(allRadio != null && user != null){
					allRadio.setText("省券(" + user.getPop_Voucher() + ")");
				}
				showVouchers();
				break;
			}
			}
			return false;
		}
	});

	/**
	 * A null result, a null value or any Throwable only closes loading and shows a toast, so
	 * showVouchers never runs without data.
	 */
	private class getUsableVoucherListThread extends Thread {
		public void run() {
			try {
				ResultBean<Voucher> result = requestHelper.getCoffeeTicketList(
						pageNo, 28, initialStatus);
				if (null == result || null == result.getValue()) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (loadingDialog != null
									&& loadingDialog.isShowing()) {
								loadingDialog.dismiss();
							}
							commonUtil.showToast("获取数据失败");
						}
					});
				} else {
					voucherResult = result;
					handler.sendEmptyMessage(1);
				}
			} catch (Throwable throwable) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (loadingDialog != null && loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						commonUtil.showToast("获取数据失败");
					}
				});
				throwable.printStackTrace();
			}
		}
	}

	/**
	 * Refresh restarts from page 1; load-more asks for the next page, and pageNo is not lowered if
	 * that request fails.
	 */
	@Override
	public final void onRefresh() {
		pageNo = 1;
		new getUsableVoucherListThread().start();
	}

	@Override
	public final void onLoadMore() {
		pageNo++;
		new getUsableVoucherListThread().start();
	}
}
