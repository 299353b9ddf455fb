/*
 * Shopping cart screen: it loads the cart on a background thread and shows its goods in an
 * expandable list, with on-shelf groups before off-shelf ones. The chosen goods that still have
 * time left are joined into one comma-separated number string for checkout. Threads, handlers and
 * listeners are all built with this activity and read or write its package-visible fields, and the
 * static helpers take the activity as their argument so those classes can call them. The bottom
 * bar switches between a count-and-price mode, whose button goes to onClick, and a message mode,
 * whose button opens the pending order. onResume resets the totals and reloads the cart each time
 * the screen returns.
 */
package cn.norvovik.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.adapter.BuyCarAdapter;
import cn.norvovik.api.OrderApi;
import cn.norvovik.api.ShoppingCartApi;
import cn.norvovik.entity.BuyCarItem;
import cn.norvovik.entity.BuyCarListDetail;
import cn.norvovik.entity.ResultBean;
import cn.norvovik.entity.ResultStringBean;
import cn.norvovik.util.ActivityUtil;
import cn.norvovik.util.StringUtil;

import com.unionpay.uppayplugin.APKActivity;

import java.util.ArrayList;
import java.util.List;

// 购物车activity
public class ActivityBuyCar extends BaseActivity {
	OrderApi orderManager; // orderApi
	ShoppingCartApi buyCarManager;

	ExpandableListView expandableList; // 购物车扩张列表
	Button deleteButton; // 确认删除按钮
	Button payButton; // 支付按钮
	TextView selectedLabel; // 已选汉字
	TextView countView; // 选中商品数量
	TextView goodsCountView; // 商品汉字
	TextView totalPriceView; // 总价汉字
	TextView priceView; // 选中商品总的价格
	TextView yuanView; // 元汉字

	BuyCarItem buyCarItem; // 购物车实体对象
	List<List<BuyCarListDetail>> groupDetails; // 分组的购物车商品列表
	List<BuyCarListDetail> selectedDetails;

	String goodsNos = ""; // 结算的商品id串
	String orderNo; // 跳转支付页面参数
	ResultStringBean submitResult;

	BuyCarAdapter buyCarAdapter;
	ResultBean<BuyCarItem> buyCarResult;
	
	RelativeLayout emptyLayout; // 购物车为空
	private TextView emptyText;
	View buyCarBar; // 购物车总计栏

	String pendingText = "";

	// 隐藏删除按钮
	final void hideDeleteButton() {
		// Hides the button by moving it off-screen to (-1000, -1000) instead of changing its
		// visibility.
		deleteButton.setX(-1000);
		deleteButton.setY(-1000);
	}

	/**
	 * 加载购物车数据
	 */
	public final void loadBuyCarData() {
		// The progress indicator goes up and the delete button is moved away before CartLoadThread
		// starts.
		showProg();
		hideDeleteButton();
		new CartLoadThread(this).start();
	}

	/**
	 * Both handlers are created when the activity object is constructed, so they already exist
	 * before onCreate runs.
	 */
	Handler refreshHandler = new BuyCarHandler(this);
	Handler deleteHandler = new OrderHandler(this);

	// 按上架、下架分组展示购物车商品
	static void showBuyCarList(ActivityBuyCar car) {
		// groupDetails is rebuilt on every call, on-shelf groups first and then off-shelf ones.
		// For example, 2 on-shelf groups and 1 off-shelf group give three entries, and index 2 is
		// the off-shelf group.
		car.groupDetails = new ArrayList<>();
		// The total bar is shown only when at least one on-shelf group exists, so a cart holding
		// only off-shelf goods hides it.
		if (car.buyCarItem.getListOn() != null && car.buyCarItem.getListOn().size() > 0) {
			car.buyCarBar.setVisibility(View.VISIBLE);
			for (int i = 0; i < car.buyCarItem.getListOn().size(); i++) {
				car.groupDetails.add(car.buyCarItem.getListOn().get(i).getListDetail());
			}
		} else {
			car.buyCarBar.setVisibility(View.INVISIBLE);
		}
		if (car.buyCarItem.getListOff() != null && car.buyCarItem.getListOff().size() > 0) {
			for (int i = 0; i < car.buyCarItem.getListOff().size(); i++) {
				car.groupDetails.add(car.buyCarItem.getListOff().get(i).getListDetail());
			}
		}
		// When neither list has any groups, the "empty cart" layout is shown in place of the list.
		if (car.groupDetails != null && car.groupDetails.size() != 0) {
			car.emptyLayout.setVisibility(View.GONE);
		} else {
			car.emptyLayout.setVisibility(View.VISIBLE);
			car.buyCarBar.setVisibility(View.INVISIBLE);
		}
		// The adapter is built from buyCarItem rather than from groupDetails, and each load
		// replaces the previous adapter.
		car.buyCarAdapter = new BuyCarAdapter(car.context, car.buyCarItem, new CartListCallback(car));
		car.expandableList.setAdapter(car.buyCarAdapter);
		// Every group is expanded, so all goods are visible without any taps.
		for (int i = 0; i < car.buyCarAdapter.getGroupCount(); i++) {
			car.expandableList.expandGroup(i);
		}
		car.expandableList.setOnGroupClickListener(new NoGroupClickListener(car));
		car.expandableList.setOnChildClickListener(new CartChildClickListener(car));
		car.expandableList.setOnItemLongClickListener(new BuyCarItemLongClickListener(car, (byte) 0));
		car.expandableList.setOnScrollListener(new CartScrollListener(car));
	}

	// 弹出购物车提示信息
	static void showMessageDialog(ActivityBuyCar car) {
		// The dialog text is the message carried on buyCarItem, and the listener on each button
		// receives both the activity and the dialog.
		Dialog dialog = car.commonUtil.createDialog("提示", car.buyCarItem.getMsg(), "知道了", "去处理");
		dialog.findViewById(R.id.bt_dialog_left).setOnClickListener(new CartDialogDismissListener(car, dialog));
		dialog.findViewById(R.id.bt_dialog_right).setOnClickListener(new ViewOrderDialogListener(car, dialog));
		dialog.show();
	}

	// 总计栏只显示提示信息和去处理按钮
	static void showMessageBar(ActivityBuyCar car) {
		// In message mode the "selected" label shows buyCarItem's message. The count and price
		// views are set to GONE so they take no space, and the pay button gets a new listener.
		car.selectedLabel.setText(car.buyCarItem.getMsg());
		car.countView.setVisibility(View.GONE);
		car.goodsCountView.setVisibility(View.GONE);
		car.totalPriceView.setVisibility(View.GONE);
		car.priceView.setVisibility(View.GONE);
		car.yuanView.setVisibility(View.GONE);
		car.payButton.setText("去处理");
		car.payButton.setOnClickListener(new ViewOrderClickListener(car));
	}

	// 总计栏恢复显示已选数量、价格和去支付按钮
	static void showSelectedBar(ActivityBuyCar car) {
		// Undoes everything showMessageBar changed, including handing the pay button back to this
		// activity's onClick.
		car.selectedLabel.setText("已选");
		car.countView.setVisibility(View.VISIBLE);
		car.goodsCountView.setVisibility(View.VISIBLE);
		car.totalPriceView.setVisibility(View.VISIBLE);
		car.priceView.setVisibility(View.VISIBLE);
		car.yuanView.setVisibility(View.VISIBLE);
		car.payButton.setText("去支付");
		car.payButton.setOnClickListener(car);
	}

	// 跳转到支付页面
	static void startPay(ActivityBuyCar car) {
		// orderNo must already hold the order number. It goes in the "order" extra, and "where" is
		// the string "1".
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("order", car.orderNo);
		bundle.putString("where", "1");
		intent.putExtras(bundle);
		ActivityUtil.startActivity(car.context, APKActivity.class, intent);
	}

	/**
	 * 初始化控件
	 */
	@Override
	protected void initView() {
		super.initView();

		emptyLayout = (RelativeLayout) findViewById(R.id.nodata);
		emptyText = (TextView) findViewById(R.id.nodate_tv);
		emptyText.setText("您的购物车是空的");
		expandableList = (ExpandableListView) findViewById(R.id.elv_buycar);
		deleteButton = (Button) findViewById(R.id.bt_del);
		// This call only works after deleteButton has been assigned on the line above.
		hideDeleteButton();
		buyCarBar = findViewById(R.id.buycar_bar);
		selectedLabel = (TextView) findViewById(R.id.tv_yixuan);
		countView = (TextView) findViewById(R.id.tv_count);
		goodsCountView = (TextView) findViewById(R.id.tv_shangpin);
		totalPriceView = (TextView) findViewById(R.id.tv_zongjia);
		priceView = (TextView) findViewById(R.id.tv_jiage);
		yuanView = (TextView) findViewById(R.id.tv_yuan);
		payButton = (Button) findViewById(R.id.bt_zhifu);

		// The pay button starts in pay mode, handled by onClick.
		payButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// The base handling runs first for every view; only the pay button is handled here.
		super.onClick(view);
		switch (view.getId()) {
		case R.id.bt_zhifu: // 支付按钮事件
			// A null selection and an empty selection both stop here with a toast.
			if (selectedDetails == null || selectedDetails.size() == 0) {
				commonUtil.showToast("还没有选择任何商品。");
				return;
			}

			// goodsNos is rebuilt on each press. A good is kept only while its rTime is greater
			// than the seconds the adapter reports as elapsed: rTime 300 with 120 elapsed is kept,
			// but 100 with 120 elapsed is skipped.
			goodsNos = "";
			for (int i = 0; i < selectedDetails.size(); i++) {
				BuyCarListDetail detail = selectedDetails.get(i);
				if (detail.getRTime() - buyCarAdapter.getElapsedSeconds() > 0) {
					// Numbers are joined with commas and no trailing separator, so A followed by B
					// gives "A,B".
					if (goodsNos.length() > 0) {
						goodsNos += "," + detail.getGoodsNo();
					} else {
						goodsNos = detail.getGoodsNo();
					}
				}
			}
			// If every selected good has run out of time, nothing is submitted and no message is
			// shown.
			if (StringUtil.isBlank(goodsNos)) {
				return;
			}
			showProg();
			new CartAddThread(this).start();

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView, which looks up views by id.
		setContentView(R.layout.activity_buycar);
		initView();
		showBack();
		hideRightAll();
		setMyTitle(this.getResources().getString(R.string.buycar));
		// The cart is not loaded here; onResume, which always follows onCreate, starts the first
		// load.
		showProg();

		// Both API objects exist before onResume starts CartRefreshThread.
		buyCarManager = new ShoppingCartApi(context);
		orderManager = new OrderApi(context);
	}

	@Override
	protected void onResume() {
		super.onResume();
		hideDeleteButton();
		// The count and price are reset to zero before each reload.
		countView.setText("0");
		priceView.setText("0.0");
		showProg();
		new CartRefreshThread(this).start();
	}

	@Override
	protected void onStop() {
		// The selection is cleared when the screen stops. On return, the pay button shows its
		// toast until the selection is filled again.
		if (selectedDetails != null && selectedDetails.size() > 0) {
			selectedDetails.clear();
		}
		super.onStop();

	}
}
