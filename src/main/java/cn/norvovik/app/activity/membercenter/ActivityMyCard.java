/*
 * Shows the member card list in a ZListView whose empty view is the retry layout. Each onResume,
 * pull refresh or retry click starts a new CardLoadThread handed this activity, and uiHandler
 * wraps a CardUiCallback that holds the same activity. showCardList builds the list from cardList.
 * pageNo is reset to 1 on refresh and raised by one on load more. The top-right text opens
 * ActivityMyCardAdd.
 */
package cn.norvovik.app.activity.membercenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.adapter.CardAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.CardDList;
import cn.norvovik.app.bean.CardSupport;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.view.ZListView;
import cn.norvovik.app.view.ZListViewListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.ViewId;

import java.util.List;

/**
 * 我的会员卡列表
 */
public class ActivityMyCard extends BaseActivity implements ZListViewListener {

	@ViewId(id = R.id.listview)
	ZListView listView;
	@ViewId(id = R.id.ll_retry)
	LinearLayout retryLayout;

	ResultBean<CardSupport> cardResult;
	List<CardDList> cardList;
	CardAdapter cardAdapter;
	ActivityHelper cardHelper;
	private int pageNo = 1;

	Handler uiHandler = new Handler(new CardUiCallback(this));

	/**
	 * 用会员卡数据创建适配器并显示列表
	 */
	static void showCardList(ActivityMyCard card) {
		card.cardAdapter = new CardAdapter(card.context, new CardItemListener(card));
		card.listView.setAdapter(card.cardAdapter);
		card.cardAdapter.addData(card.cardList);
		card.cardAdapter.notifyDataSetChanged();
	}
	
	@Override
	public final void onRefresh() {
		// A refresh always restarts paging from the first page.
		pageNo = 1;
		new CardLoadThread(this).start();
	}

	@Override
	public final void onLoadMore() {
		// Load more asks for the next page, for example from page 2 to page 3.
		pageNo += 1;
		new CardLoadThread(this).start();
	}

	/**
	 * 初始化视图
	 */
	@Override
	public void initView(String title) {
		super.initView(title);
		
		// Pull-to-load is switched off here, so the list starts with only pull refresh.
		listView.setPullLoadEnable(false);
		listView.setZListViewListener(this);
		// The retry layout shows in place of the list whenever the adapter holds no rows.
		listView.setEmptyView(retryLayout);
		
		retryLayout.setOnClickListener(this);
	}

	/**
	 * view点击事件
	 */
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.ll_retry:
			// The loading dialog is shown here because onRefresh itself shows no progress.
			loadingDialog.show();
			onRefresh();
			break;
		case R.id.tv_top_right_set:
			cUtil.openActivity(ActivityMyCardAdd.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_card_list);

		// 初始化视图
		initView("会员卡");
		showBack();
		showRightTv("添加");

		// 初始化参数
		cardHelper = new ActivityHelper(context);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// The load runs on every resume, so returning from ActivityMyCardAdd reloads the list.
		showProg();
		new CardLoadThread(this).start();
	}
}
