/*
 * Lets the user pick a point package from a grid and submit a recharge for it. onCreate shows
 * progress and starts MyPointsRechargeLoadThread; initAdapter builds the grid from pointInfos, so
 * pointInfos must be set before it is called. Submitting is blocked with a toast until selected is
 * non-null; otherwise progress is shown and a PointRechargeThread runs with this activity.
 */
package cn.norvovik.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.norvovik.adapter.PointGridAdapter;
import cn.norvovik.api.PointApi;
import cn.norvovik.entity.PointInfoBean;
import cn.norvovik.entity.ResultListBean;

import java.util.List;

/**
 * 省点充值页面
 */
public class MyPointsRecharge extends BaseActivity {
	PointApi rechargeService;
	ResultListBean<PointInfoBean> result;
	GridView gridView;
	PointGridAdapter adapter;
	TextView priceText;
	PointInfoBean selected;
	List<PointInfoBean> pointInfos;
	private Button submitButton; // 下单按钮
	String source;
	
	Handler loadHandler = new MyPointsRechargeHandler(this);
	Handler rechargeHandler = new MyPointsPayHandler(this);

	// 用已加载的省点列表创建并设置表格适配器
	static void initAdapter(MyPointsRecharge recharge) {
		// Each call builds a new adapter and rebinds the grid to it, replacing any previous one.
		recharge.adapter = new PointGridAdapter(recharge.pointInfos, recharge.context, new MyPointsRechargeInfoListener(recharge));
		recharge.gridView.setAdapter(recharge.adapter);
	}

	@Override
	protected void initView() {
		super.initView();
		
		gridView = (GridView) findViewById(R.id.gv_list);
		priceText = (TextView) findViewById(R.id.tv_price);
		
		submitButton = (Button) findViewById(R.id.bt_recharge_submit);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// BaseActivity's click handling runs first, so clicks it handles still work on this
		// screen.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.bt_recharge_submit:// 提交充值
			if(selected == null){
				commonUtil.showToast("请选择要充值的省点。");
				break;
			}
			showProg();
			new PointRechargeThread(this).start();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_mypoints_recharge);

		initView();

		showBack();
		hideRightAll();
		setMyTitle(getResources().getString(R.string.recharge_points));
		rechargeService = new PointApi(context);
		showProg();
		new MyPointsRechargeLoadThread(this).start();

	}
}
