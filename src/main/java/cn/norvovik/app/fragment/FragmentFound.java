/*
 * Shows a list of ActiveBean items taken from activityResult, with a text view shown when the list
 * is empty. On the first creation, onActivityCreated sets the title bar and starts an
 * ActivityLoadThread when the network is up; otherwise it sends message 2 to the activity's
 * handler. A pull-to-refresh or a tap on the empty text starts the thread again, and
 * showActivities renders the result. onCreateView caches the inflated root so that a recreated
 * view reuses it and skips the initial load.
 */
package cn.norvovik.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.helper.ActiveGoodsLoader;
import cn.norvovik.app.adapter.ActivityAdapter;
import cn.norvovik.app.base.BaseFragment;
import cn.norvovik.app.bean.ActiveBean;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultListBean;
import cn.ixronix.library.util.StringUtil;

import java.util.List;

public class FragmentFound extends BaseFragment implements ZListViewListener {

	private View rootView2;
	ZListView listView;
	private ActivityAdapter adapter;
	TextView emptyText;
	ResultListBean<ActiveBean> activityResult;
	ActiveGoodsLoader activityService;
	private List<ActiveBean> activities;
	private int page = 1;
	private boolean firstLoad = true;

	/**
	 * Created at field initialisation, so it is bound to the constructing thread's looper.
	 */
	Handler handler = new Handler(new ActivityHandlerCallback(this));

	@Override
	public final void onRefresh() {
		page = 1;
		new ActivityLoadThread(this).start();
	}

	@Override
	public final void onLoadMore() {
		page += 1;
	}

	@Override
	protected final void loadData() {
	}

	protected final void showActivities() {
		// Each call builds a new adapter, so a result replaces the list instead of adding to it,
		// and the refresh time is stamped. An empty result hides the list and shows emptyText.
		activities = activityResult.getValue();
		if (activities.size() > 0) {
			emptyText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			adapter = new ActivityAdapter(activity);
			listView.setAdapter(adapter);
			adapter.addItems(activities);
			adapter.notifyDataSetChanged();
			listView.setRefreshTime(StringUtil.getCurrentTime());
		} else {
			emptyText.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity.showTop();
		activity.hideLeft();
		activity.hideRight();
		activity.setMyTitle("活动");
		listView = (ZListView) findView(R.id.listview);
		emptyText = (TextView) findView(R.id.empty_view);
		emptyText.setOnClickListener(this);
		// Pull-up loading is off, so only the pull-down onRefresh and the empty-text tap reload.
		listView.setPullLoadEnable(false);
		listView.setZListViewListener(this);
		activityService = new ActiveGoodsLoader(activity);
		// firstLoad becomes false only when onCreateView reuses a cached root, so a recreated view
		// keeps its data without a new request.
		if (firstLoad) {
			if (activity.cUtil.isNetworkConnected()) {
				activity.showProg();
				new ActivityLoadThread(this).start();
			} else {
				// This is the same message FragmentHome sends when there is no network.
				activity.handler.sendEmptyMessage(2);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.empty_view:
			activity.showProg();
			new ActivityLoadThread(this).start();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The first inflation is kept in rootView2. Later calls reuse it and clear firstLoad.
		if (rootView2 == null) {
			rootView = inflater.inflate(R.layout.activity_list, container,
					false);
			rootView2 = rootView;
		} else {
			firstLoad = false;
		}
		// A View can have only one parent, so the cached root is removed from its old container
		// before it is returned; otherwise, adding it again would throw.
		ViewGroup parent = (ViewGroup) rootView2.getParent();
		if (parent != null) {
			parent.removeView(rootView2);
		}
		return rootView;
	}
}
