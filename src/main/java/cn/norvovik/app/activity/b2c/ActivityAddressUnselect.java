/*
 * Offers an add-address button and a top-right text, both opening ActivityMyAddressAdd. Each time
 * the screen becomes visible it shows progress and reloads through AddressUnselectLoadTask, so an
 * address added there is fetched on return.
 */
package cn.norvovik.app.activity.b2c;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.norvovik.app.R;
import cn.norvovik.app.api.ActivityHelper;
import cn.norvovik.app.activity.membercenter.ActivityMyAddressAdd;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.ListAddress;
import cn.ixronix.library.action.ResultBean;

public class ActivityAddressUnselect extends BaseActivity {

	Handler handler = new Handler(new AddressUnselectHandler(this));
	ActivityHelper progressHelper;
	ResultBean<ListAddress> addressResult;

	/**
	 * Only delegates to the base class and adds no listeners.
	 */
	public void initView(String title) {
		super.initView(title);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.activity_address_unselect_add_bt:
			cUtil.openActivity(ActivityMyAddressAdd.class);
			break;
		case R.id.tv_top_right_set:
			cUtil.openActivity(ActivityMyAddressAdd.class);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_unselect);
		initView("选择地址");
		showRightTv("添加地址");
		showBack();

		// Created here, while the load itself starts in onResume, which runs after onCreate.
		progressHelper = new ActivityHelper(context);
	}

	@Override
	protected void onResume() {
		super.onResume();
		showProg();
		new AddressUnselectLoadTask(this).start();
	}
}
