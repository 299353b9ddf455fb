/*
 * Shows one order's detail, with two status tab images and an expandable list that starts with its
 * groups expanded. onCreate reads the "orderno" extra. An empty value sends message 2 to the
 * inherited handler; otherwise it creates OrderCouponService and starts DetailDataLoader while the
 * progress view shows.
 */
package cn.norvovik.app.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import cn.norvovik.app.R;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.OrderConfirm;
import cn.norvovik.app.bean.OrderDList;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.util.StringUtil;

public class ActivityOrderDetail extends BaseActivity implements View.OnClickListener {
	/**
	 * Builds a Handler around a DetailHandler callback bound to this activity.
	 */
	Handler detailHandler = new Handler(new DetailHandler(this));
    ResultBean<OrderConfirm> detailResult;
    OrderDList orderList;
    String orderNo;
    OrderCouponService requestHelper;
    ImageView leftTab, rightTab;
    ExpandableListView expandableList = null;
    
    public static void refresh() {}

    @Override
    public void initView(String str) {
	super.initView(str);
	rightTab = (ImageView)setView(R.id.iv_order_detail_status);
	leftTab = (ImageView)setView(R.id.iv_order_detail_status_1);
	rightTab.setOnClickListener(this);
	leftTab.setOnClickListener(this);
	expandableList = (ExpandableListView)findViewById(R.id.huide_expandableListView);
	
	// A second DetailAdapter is created below only to read the group count, so expansion covers
	// the groups that adapter reports at this moment.
	expandableList.setAdapter(new DetailAdapter(ActivityOrderDetail.this));
	
	// expand every group
    for (int i = 0; i < new DetailAdapter(ActivityOrderDetail.this).getGroupCount(); i++) {
    	expandableList.expandGroup(i);
        }
    }
    
    
    @Override
    public void onClick(View v) {
	super.onClick(v);
	switch (v.getId()) {
	// Each tab tap sets the backgrounds of both images, so the pair always reflects whichever tab
	// was tapped last.
	case R.id.iv_order_detail_status_1:
		rightTab.setBackgroundResource(R.drawable.gray_huohuohuo);
		leftTab.setBackgroundResource(R.drawable.bg_order_detail_status_selector);
	    break;

	case R.id.iv_order_detail_status:
		leftTab.setBackgroundResource(R.drawable.yxljbzy_xx);
		rightTab.setBackgroundResource(R.drawable.gary_xx);
	    break;
	}
    }
    
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_order_detail);
	initView("确认订单");
	showBack();
	hideRight();
	orderNo = getIntent().getExtras().getString("orderno");
	if (StringUtil.isEmpty(orderNo)) {
	    handler.sendEmptyMessage(2);
	} else {
		requestHelper = new OrderCouponService(context);
		showProg();
		new DetailDataLoader(this).start();
	}
    }
}
