/*
 * Current-orders tab that shows two LinearListView lists filled from paidOrders and pendingOrders,
 * with two radio tabs that set MainTabActivity.orderType to 1 or 2. Orders load on an
 * OrderLoadThread, started from pull-to-refresh, load-more, the retry button, tab taps and
 * onResume. handler wraps an OrderHandlerCallback, and access$5100 rebinds the adapters from the
 * two lists. pageIndex is shared with the loading thread. loginState flips from 0 to 1 the first
 * time the user is seen logged in, which also adds the history-order button.
 */
package cn.norvovik.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.activity.membercenter.Activity_HistoryOrder;
import cn.norvovik.app.service.OrderCouponService;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.adapter.OrderListAdapter;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.base.BaseFragment;
import cn.norvovik.app.bean.OrderDList;
import cn.norvovik.app.bean.OrderList;
import cn.norvovik.app.view.PullLinearLayout;
import cn.norvovik.app.view.PullRefreshListener;
import cn.ixronix.library.action.ResultBean;
import cn.ixronix.library.view.LinearListView;

import java.util.List;

/**
 * 当前订单页
 */
public class FragmentOrder extends BaseFragment implements PullRefreshListener {
    // 初始化
    PullLinearLayout pullLayout;
    TextView refreshButton;
    LinearListView paidOrderList;
    LinearListView pendingOrderList;
    private TextView tipText;
    FrameLayout emptyLayout;
    OrderListAdapter paidAdapter;
    OrderListAdapter pendingAdapter;
    List<OrderDList> paidOrders;
    List<OrderDList> pendingOrders;

    /**
     * Rebinds both lists. A non-empty list gets a new OrderListAdapter built with the current
     * orderType. A null or empty list clears the existing adapter, if there is one, so old rows
     * disappear. Only the first adapter calls setFirstGroup.
     */
    static void access$5100(FragmentOrder order) {
        if (order.paidOrders != null && order.paidOrders.size() > 0) {
            // A new adapter is built on each call so it picks up the orderType in force right now.
            order.paidAdapter = new OrderListAdapter(order.activity, MainTabActivity.orderType);
            order.paidOrderList.setAdapter(order.paidAdapter);
            order.paidAdapter.setData(order.paidOrders);
            order.paidAdapter.setFirstGroup();
            order.paidAdapter.notifyDataSetChanged();
        } else if (order.paidAdapter != null) {
            order.paidAdapter.clear();
            order.paidAdapter.notifyDataSetChanged();
        }
        if (order.pendingOrders != null && order.pendingOrders.size() > 0) {
            order.pendingAdapter = new OrderListAdapter(order.activity, MainTabActivity.orderType);
            order.pendingOrderList.setAdapter(order.pendingAdapter);
            order.pendingAdapter.setData(order.pendingOrders);
            order.pendingAdapter.notifyDataSetChanged();
        } else if (order.pendingAdapter != null) {
            order.pendingAdapter.clear();
            order.pendingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void loadData() {
    	// Only logs a line; the loading is driven by onResume and the click handlers.
    	System.out.println("lazyLoad Order");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_layout, container, false);
        return rootView;
    }

    private RadioButton paidTabButton;
    private RadioButton useTabButton;
    private int selectedTab = -1;

    @SuppressWarnings("deprecation")
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 初始化方法
        activity.showTop();
        activity.hideLeft();
        activity.setMyTitle("当前订单");
        pullLayout = (PullLinearLayout) findView(R.id.pull_layout);
        pullLayout.setOnRefreshListener(this);
        refreshButton = (TextView) findView(R.id.button_re);
        refreshButton.setOnClickListener(this);

        paidOrderList = (LinearListView) findView(R.id.unpaid_list);
        pendingOrderList = (LinearListView) findView(R.id.paid_list);
        emptyLayout = (FrameLayout) findView(R.id.empty_layout);
        tipText = (TextView) findView(R.id.tip_text);
        paidTabButton = (RadioButton) findView(R.id.paid);
        paidTabButton.setOnClickListener(this);
        useTabButton = (RadioButton) findView(R.id.use);
        useTabButton.setOnClickListener(this);

        // Created with the host activity, so it is null until onActivityCreated runs.
        orderRequest = new OrderCouponService(activity);

        // Logged out: the cast requires the host to be MainTabActivity. Logged in: the history
        // button is wired and loginState is set so onResume loads orders.
        if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
        	MainTabActivity.needLogin = true;
        	((MainTabActivity)activity).showLogin();
        } else {
        	activity.showRightTv("历史订单");
        	activity.findViewById(R.id.tv_top_right_set).setOnClickListener(this);
        	loginState = 1;
        }
    }

    /**
     * The page number read by OrderLoadThread, starting at 1. For example, after onRefresh sets it
     * to 1, two calls to onLoadMore make it 2 and then 3.
     */
    int pageIndex = 1;

    @Override
    public void onRefresh() {
        pageIndex = 1;
        new OrderLoadThread(this, (byte) 0).start();
        // Turns load-more back on for the pull layout after each full refresh.
        pullLayout.setLoadMore(true);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        new OrderLoadThread(this, (byte) 0).start();
    }

    @Override
    public void onClick(View v) {
        // Every click goes to the host activity's onClick first, then to this fragment's own
        // cases.
        activity.onClick(v);
        switch (v.getId()) {
            case R.id.tv_top_right_set:
                ActivityNavigator.jump(activity, Activity_HistoryOrder.class);
                break;
            case R.id.button_re:
                activity.showProg();
                pageIndex = 1;
                new OrderLoadThread(this, (byte) 0).start();
                break;
            case R.id.paid:
            	// orderType is set before the login check, so it changes even when the user is
            	// logged out.
            	MainTabActivity.orderType = 1;
            	if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
            		MainTabActivity.needLogin = true;
                	((MainTabActivity)activity).showLogin();
                } else {
                	activity.showProg();
                	// Both adapters are emptied before the reload so rows from the other tab do
                	// not linger while the new data loads.
                	if (paidAdapter != null) {
    	            	paidAdapter.clear();
    	                paidAdapter.notifyDataSetChanged();
    	            }
    	            
    	            if (pendingAdapter != null) {
    	            	pendingAdapter.clear();
    	                pendingAdapter.notifyDataSetChanged();
    	            }
    	            
    	            tipText.setText("以下订单已支付，正在配货出库");
    	            // Both lists are hidden here, and nothing in this method shows them again.
    	            paidOrderList.setVisibility(View.GONE);
    	            pendingOrderList.setVisibility(View.GONE);
    	            new OrderLoadThread(this, (byte) 0).start();
                }
                break;
            case R.id.use:
            	// Same steps as the paid tab, but with orderType 2 and a different tip.
            	MainTabActivity.orderType = 2;
            	if (BaseActivity.user == null || !BaseActivity.uInfo.isLogin()) {
            		MainTabActivity.needLogin = true;
                	((MainTabActivity)activity).showLogin();
                } else {
                	activity.showProg();
                	if (paidAdapter != null) {
    	            	paidAdapter.clear();
    	                paidAdapter.notifyDataSetChanged();
    	            }
    	            
    	            if (pendingAdapter != null) {
    	            	pendingAdapter.clear();
    	                pendingAdapter.notifyDataSetChanged();
    	            }
    	            
    	            tipText.setText("以下订单已支付，请到指定地址使用");
                    paidOrderList.setVisibility(View.GONE);
                    pendingOrderList.setVisibility(View.GONE);
                    new OrderLoadThread(this, (byte) 0).start();
                }
                break;
        }
    }

    private int loginState = 0;

    OrderCouponService orderRequest;
    ResultBean<OrderList> paidResult;
    ResultBean<OrderList> pendingResult;
    /**
     * A plain Handler whose messages go to an OrderHandlerCallback holding this fragment.
     */
    Handler handler = new Handler(new OrderHandlerCallback(this));
    @Override
    public void onResume() {
        super.onResume();
        // Catches a login that happened after onActivityCreated: it adds the history button and
        // sets loginState once, so the block does not run again.
        if (loginState == 0 && BaseActivity.user != null && BaseActivity.uInfo.isLogin()) {
        	activity.showRightTv("历史订单");
        	activity.findViewById(R.id.tv_top_right_set).setOnClickListener(this);
        	loginState = 1;
        }
        // Each time the tab shows, the checked radio's orders load.
        if (loginState == 1) {
            // Falls back to the paid tab when the use tab is not checked; since this goes through
            // onClick, activity.onClick also receives the radio view.
            onClick(useTabButton.isChecked() ? useTabButton : paidTabButton);
        }
    }

}
