/*
 * Lists activity entries in a pull-down list, with a floating shopping-cart button. onCreate
 * prepares the PullDownView, binds an adapter over activeItems and starts LoadActiveThread. A
 * pull-to-refresh clears activeData and starts the thread again, while onLoadMore does nothing. A
 * tap on an item passes that entry's open type, url and title to BaseActivity.urlClick. Tapping
 * the cart asks a logged-out user to log in. onResume starts a cart thread whenever a uid is
 * known.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.norvovik.adapter.ActiveListAdapter;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.ActiveBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.StringUtil;
import cn.norvovik.view.PullDownListener;
import cn.norvovik.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class Actvie extends BaseActivity implements AdapterView.OnItemClickListener,
		PullDownListener {

	PullDownView pullDownView = null;
	RelativeLayout noDataLayout;
	List<ActiveBean> activeList;
	private List<ActiveBean> activeItems = new ArrayList<ActiveBean>();
	List<ActiveBean> activeData;
	ResultStringBean cartResult;

	ListView activeListView;
	ShoppingCartApi cartApi;
	ActiveListAdapter activeAdapter;

	Handler cartHandler = new ShoppingCartHandler(Actvie.this);
	Handler activeHandler = new ActiveListHandler(Actvie.this);

	@Override
	public final void onRefresh() {
		// activeData can still be null before the first load finishes. Clearing it keeps the same
		// list object and drops its old entries.
		if (null != activeData) {
			activeData.clear();
		}
		showProg();
		new LoadActiveThread(Actvie.this).start();
	}

	@Override
	public final void onLoadMore() {
	}

	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_shoppingcart:
		case R.id.tv_shoppingcart_count:
			// BaseActivity.onClick above has already opened the cart for logged-in users. This
			// branch only covers a blank uid or a user who is not logged in.
			if (StringUtil.isBlank(uid) || !userInfo.getUserIsLogin()) {
				final Dialog dialog = commonUtil.createDialog(
						"提示",
						"请先登录邻里社区帐号",
						"取消", "登录");
				Button mbt_dialog_middle = (Button) dialog
						.findViewById(R.id.bt_dialog_left);
				Button mbt_dialog_right = (Button) dialog
						.findViewById(R.id.bt_dialog_right);
				// The left button only dismisses the dialog. The right button's listener gets this
				// activity and the dialog so it can jump to login.
				mbt_dialog_middle.setOnClickListener(new DialogDismissIfShowingListener(
						Actvie.this, dialog));
				mbt_dialog_right.setOnClickListener(new LoginJumpListener(
						Actvie.this, dialog));
				dialog.setOnCancelListener(new CancelMaskListener(
						Actvie.this));
				dialog.setOnDismissListener(new DismissMaskListener(
						Actvie.this));

				dialog.show();
				// Removes the cart's click listeners while the prompt is up, so more taps cannot
				// open more dialogs.
				showShoppingcartMask();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.active);
		noDataLayout = (RelativeLayout) findViewById(R.id.active_nodata);
		pullDownView = (PullDownView) findViewById(R.id.active_list);
		initView();
		showBack();
		hideRightAll();
		initShoppingcart(this);
		setMyTitle(getResources().getString(R.string.active));
		showProg();
		pullDownView.setOnPullDownListener(this);
		activeListView = pullDownView.getListView();
		activeListView.setOnItemClickListener(this);
		activeListView.setCacheColorHint(0);
		// The list starts hidden, and the progress dialog shown above covers the first load.
		pullDownView.setVisibility(View.GONE);
		cartApi = new ShoppingCartApi(context);
		// The adapter wraps activeItems, which is a separate list from activeData, the list that
		// onItemClick and onRefresh read.
		activeAdapter = new ActiveListAdapter(Actvie.this, activeItems);
		activeListView.setAdapter(activeAdapter);
		pullDownView.setAutoFetchMore(true);
		pullDownView.prepareHeader();
		pullDownView.prepareFooter();
		pullDownView.prepareList();
		new LoadActiveThread(Actvie.this).start();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row position is shifted by one, so row 1 maps to activeData index 0. For example,
		// tapping row 3 opens the entry at index 2.
		urlClick(activeData.get(position - 1).getOpenType(), activeData
				.get(position - 1).getUrl(), activeData.get(position - 1)
				.getTitle());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The cart thread runs only for a non-blank uid. BaseActivity.onResume has already
		// refreshed uid by the time this runs.
		if (!StringUtil.isBlank(uid)) {
			new ShoppingCartThread(Actvie.this).start();
			BMapApiApplication.account = uid;
		}
		showShoppingcart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The cart is hidden whenever the screen stops and is shown again by showShoppingcart in
		// onResume.
		hideShoppingcart();
	}
}
