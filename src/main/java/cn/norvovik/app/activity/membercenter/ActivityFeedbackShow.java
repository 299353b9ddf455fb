/*
 * Paged list of customer service replies with pull-to-refresh and load-more. onCreate, onRefresh
 * and onLoadMore set pageNo and start FeedbackLoadThread, and replies arrive through handler.
 * showFeedbackList reads resultBean to fill or extend the adapter. An empty first page shows the
 * empty layout instead, and tapping that layout reloads from page 1.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.FeedbackAdapter;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.FeedbackDList;
import cn.norvovik.app.bean.FeedbackList;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;
import cn.ixronix.library.util.ViewId;

import java.util.List;

/**
 * 客服回复列表
 */
public class ActivityFeedbackShow extends BaseActivity implements ZListViewListener {

	@ViewId(id = R.id.layout_root)
	private RelativeLayout rootLayout;
	@ViewId(id = R.id.list_item)
	ZListView listView;
	@ViewId(id = R.id.layout_empty_data)
	LinearLayout emptyLayout;

	@Override
	public void initView(String title) {
		super.initView(title);
		listView.setPullLoadEnable(true);
		listView.setZListViewListener(this);
		listView.setEmptyView(emptyLayout);
		emptyLayout.setOnClickListener(this);
		rootLayout.setBackgroundColor(getResources().getColor(R.color.bg));
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		// Tapping the empty layout shows the loading dialog and restarts from page 1.
		case R.id.layout_empty_data:
			loadingDialog.show();
			onRefresh();
			break;

		default:
			break;
		}
	}

	// 获取数据
	int pageNo = 1;
	// 数据接口
	FeedbackAdapter adapter;
	List<FeedbackDList> feedbackList;
	ResultBean<FeedbackList> resultBean;

	// 显示加载到的回复列表，没有数据时显示空页面
	static void showFeedbackList(ActivityFeedbackShow show) {
		show.feedbackList = show.resultBean.getValue().getPageInfo().getDList();
		if (show.feedbackList.size() > 0) {
			show.emptyLayout.setVisibility(View.GONE);
			show.listView.setVisibility(View.VISIBLE);
			// Page 1 gets a fresh adapter, so refreshed data replaces the old rows; later pages
			// are appended to the existing adapter.
			if (show.pageNo == 1) {
				show.adapter = new FeedbackAdapter(show.context);
				show.listView.setAdapter(show.adapter);
			}
			show.adapter.addData(show.feedbackList);
			show.adapter.notifyDataSetChanged();
			show.listView.setRefreshTime(StringUtil.getCurrentTime());
			// pageNo follows the page number the server reports, so the next onLoadMore moves on
			// from that page.
			show.pageNo = show.resultBean.getValue().getPageInfo().getPageNo();
			if (show.pageNo == 1) {
				show.listView.setPullLoadEnable(true);
			}
			if (show.resultBean.getValue().getPageInfo().getIsLast() == 1) {
				show.listView.setNoMore();
			}
		} else if (show.pageNo > 1) {
			show.listView.setNoMore();
		} else {
			show.emptyLayout.setVisibility(View.VISIBLE);
			show.listView.setVisibility(View.GONE);
		}
	}

	ActivityHelper dataHelper;
	/**
	 * Built during activity construction, so its callback runs on the main thread's looper.
	 */
	Handler handler = new Handler(new FeedbackShowHandlerCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_show);
		initView("客服回复");
		showBack();
		hideRight();
		dataHelper = new ActivityHelper(context);
		showProg();
		new FeedbackLoadThread(this, (byte) 0).start();
	}

	@Override
	public final void onRefresh() {
		pageNo = 1;
		new FeedbackLoadThread(this, (byte) 0).start();
	}

	@Override
	public final void onLoadMore() {
		// Moves pageNo to the next page before loading; for example 1 becomes 2, and an empty
		// result at page 2 makes showFeedbackList call setNoMore.
		pageNo += 1;
		new FeedbackLoadThread(this, (byte) 0).start();
	}
}
