/*
 * Confirms the redemption of activity goods picked on the detail screen. The picked goods and the
 * detail result come from static fields of ActivityActiveDetail. onCreate first calls initView,
 * which binds views and copies the seller and notice text, then builds one group holding all the
 * selected goods with their totals, and starts LoadOrderOkTask. Tapping submit encodes the
 * selection into goodsParams and starts SubmitOrderTask. showResultDialog offers two buttons; each
 * sets a different result code and finishes the screen.
 */
package cn.norvovik.app.activity.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.helper.ActiveGoodsLoader;
import cn.norvovik.app.activity.active.ActivityActiveDetail;
import cn.norvovik.app.activity.active.ActivitySellerChoose;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.DialogCancelListener;
import cn.norvovik.app.base.DialogDismissListener;
import cn.norvovik.app.bean.ActiveGoodsDetailBean;
import cn.norvovik.app.bean.ActiveListGoodsBean;
import cn.norvovik.app.bean.ActiveListGoodsGroupBean;
import cn.norvovik.app.bean.ListSellerBean;
import cn.norvovik.app.util.ActivityNavigator;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.action.ResultStringBean;
import cn.ixronix.library.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class Activity_Order_ok extends BaseActivity implements
		View.OnClickListener {
	ResultStringBean stringResult;
	private OrderGroupAdapter groupAdapter;
	Dialog resultDialog;
	ActiveGoodsLoader activeGoodsLoader;
	/**
	 * Read from the "id" extra in onCreate, and 0 when that extra is absent.
	 */
	int activeId;
	ResultBean<ActiveGoodsDetailBean> detailResult;
	ActiveGoodsDetailBean activeDetail;
	private int totalCount;
	private float totalPrice;
	private TextView sellerNameView;
	private TextView sellerTelView;
	private TextView sellerAddressView;
	private TextView goodsTipView;
	private TextView tipLabelView;
	private TextView tipView;
	
	ExpandableListView goodsListView = null;
	private List<ActiveListGoodsGroupBean> groupBeans = new ArrayList<ActiveListGoodsGroupBean>();
	List<List<ActiveListGoodsBean>> goodsGroups = new ArrayList<List<ActiveListGoodsBean>>();
	/**
	 * Rebuilt from the selection on each submit tap.
	 */
	String goodsParams = "";
	List<ListSellerBean> sellers = new ArrayList<ListSellerBean>();

	private int state = 0;
	TextView sellerChooseView;

	// views
	private TextView noticeView;
	private TextView payTypeView;
	private TextView countView;
	private TextView priceView;
	private Button submitButton;

	@SuppressLint("HandlerLeak")
	Handler okHandler = new OrderOkHandler(this);
	Handler cancelHandler = new OrderOkCancelHandler(this);

	/**
	 * 显示兑换成功对话框
	 * */
	void showResultDialog() {
		// The button labelled "确定" is cancel_btn and goes to OrderOkCancelListener. The "查看省券"
		// button is comfirm_btn and goes to OrderOkConfirmListener.
		resultDialog = cUtil.createDialog("提示", "活动商品兑换成功", "确定", "查看省券");
		Button button = (Button) resultDialog.findViewById(R.id.cancel_btn);
		Button button1 = (Button) resultDialog.findViewById(R.id.comfirm_btn);
		button.setOnClickListener(new OrderOkCancelListener(this));
		button1.setOnClickListener(new OrderOkConfirmListener(this));
		resultDialog.setOnCancelListener(new DialogCancelListener(this));
		resultDialog.setOnDismissListener(new DialogDismissListener(this));
		resultDialog.show();
	}

	@Override
	public void initView(String title) {
		// Called from onCreate right after setContentView. The base setup runs first, then this
		// screen's views are bound.
		super.initView(title);
		sellerChooseView = (TextView) setView(R.id.catecory_title);
		goodsListView = (ExpandableListView) setView(R.id.order_ok_goods_list);
		sellerNameView = (TextView) findViewById(R.id.name);
		sellerTelView = (TextView) findViewById(R.id.tel);
		sellerAddressView = (TextView) findViewById(R.id.address);
		goodsTipView = (TextView) findViewById(R.id.amount_pay);
		tipLabelView = (TextView) findViewById(R.id.exchange_shop_label);
		tipView = (TextView) findViewById(R.id.exchange_address_label);

		noticeView = (TextView) setView(R.id.number);
		countView = (TextView) setView(R.id.create_date);
		priceView = (TextView) setView(R.id.end_date);
		payTypeView = (TextView) setView(R.id.type_pay);
		submitButton = (Button) setView(R.id.action_pay);
		submitButton.setOnClickListener(this);
		// The seller fields, the notice and the button label are filled only from a detail result
		// with code 200. Otherwise they keep their layout text.
		if (ActivityActiveDetail.activeDetailResult != null && ActivityActiveDetail.activeDetailResult.getCode() == 200) {
			submitButton.setText(ActivityActiveDetail.activeDetailResult.getValue().getButtonName());
			sellerNameView.setText(ActivityActiveDetail.activeDetailResult.getValue()
					.getSellerName());
			sellerTelView.setText(ActivityActiveDetail.activeDetailResult.getValue().getSellerTel());
			sellerAddressView.setText(ActivityActiveDetail.activeDetailResult.getValue()
					.getSellerAddress());
			noticeView.setText(ActivityActiveDetail.activeDetailResult.getValue().getTextNotice());
			// Only the first pay type is shown, and only if the list is non-empty.
			if (ActivityActiveDetail.activeDetailResult.getValue().getListPayType()!=null&&ActivityActiveDetail.activeDetailResult.getValue().getListPayType().size()>0) {
				payTypeView.setText(ActivityActiveDetail.activeDetailResult.getValue()
						.getListPayType().get(0).getPayName());
			}
		}
		sellerChooseView.setVisibility(Button.VISIBLE);
		
		// A cache colour hint of 0 is transparent, and a null group indicator removes the expand
		// arrow.
		goodsListView.setCacheColorHint(0);
		goodsListView.setGroupIndicator(null);
		//设定一级事件
		goodsListView.setOnGroupClickListener(new OrderGroupClickListener(this));
		
	}

	/**
	 * 点击事件
	 * */
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		// The base class handles its own views first.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.catecory_title:
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList("list",
					(ArrayList<? extends Parcelable>) sellers);
			intent.putExtras(bundle);
			ActivityNavigator.startActivity(context, ActivitySellerChoose.class, intent);
			break;
		case R.id.action_pay:
			// Each selected goods adds "goodsNo#count", joined with ";". For example, goods A ×2
			// and B ×1 give "A#2;B#1".
			goodsParams = "";
			for(int i = 0;i < ActivityActiveDetail.selectedGoods.size();i++){
				if(goodsParams.length() > 0){
					goodsParams = goodsParams + ";" + ActivityActiveDetail.selectedGoods.get(i).getGoodsNo() + "#" + ActivityActiveDetail.selectedGoods.get(i).getCount();
				}else{
					goodsParams = ActivityActiveDetail.selectedGoods.get(i).getGoodsNo() + "#" + ActivityActiveDetail.selectedGoods.get(i).getCount();
				}
			}
			// With no selection the string stays empty and nothing is submitted.
			if(!StringUtil.isEmpty(goodsParams)){
				showProg();
				new SubmitOrderTask(this).start();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		initView("确认订单");
		// getExtras() must not be null here, since getInt is called on it directly.
		activeId = getIntent().getExtras().getInt("id", 0);
		activeGoodsLoader = new ActiveGoodsLoader(context);
		showBack();
		hideRight();
		// Totals are built only when a selection exists; the group's brand comes from the first
		// goods. Every goods adds its count, and count × DPrice (parsed as a float) to the price:
		// 2 × "12.5" adds 25.0. A DPrice that isn't numeric throws NumberFormatException.
		if (ActivityActiveDetail.selectedGoods!=null&&ActivityActiveDetail.selectedGoods.size()>0) {
			totalPrice = 0;
			totalCount = 0;
			ActiveListGoodsGroupBean groupBean = new ActiveListGoodsGroupBean();
			for(int i = 0;i < ActivityActiveDetail.selectedGoods.size();i++){
				if (i==0) {
					groupBean.setBean(ActivityActiveDetail.selectedGoods.get(i));
					groupBean.setSellerBrand_Pic(ActivityActiveDetail.selectedGoods.get(i)
							.getSellerBrand_Pic());
					groupBean.setSellerBrandName(ActivityActiveDetail.selectedGoods.get(i)
							.getSellerBrand_Name());
				}
				totalPrice = totalPrice
						+ ActivityActiveDetail.selectedGoods.get(i).getCount()
						* Float.parseFloat(ActivityActiveDetail.selectedGoods.get(i).getDPrice());
				totalCount = totalCount + ActivityActiveDetail.selectedGoods.get(i).getCount();
			}
			// The price set on the group is the total of all goods, not just the first one's.
			groupBean.setPrice(totalPrice);
			groupBeans.add(groupBean);
			// The selected list itself is added as the group's children.
			goodsGroups.add(ActivityActiveDetail.selectedGoods);
		}

		groupAdapter = new OrderGroupAdapter(this, this, groupBeans,goodsGroups);
		goodsListView.setAdapter(groupAdapter);
		// At most one group exists, and it is expanded from the start.
		for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
			goodsListView.expandGroup(i);
		}
		countView.setText(totalCount + "");
		// The float is printed as Java formats it, so a total of 25 shows as "￥25.0".
		priceView.setText("￥"+totalPrice);

		// The totals above are computed locally, before this background load starts.
		showProg();
		new LoadOrderOkTask(this).start();
	}
}
