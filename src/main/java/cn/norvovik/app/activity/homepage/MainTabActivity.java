/*
 * Hosts four tab fragments in one container and switches by detaching every fragment, then
 * attaching or adding the chosen one. The static current reference and currentTab let other code
 * switch tabs through setCurrentTab even when no instance is showing; onResume applies the stored
 * tab. needLogin makes onResume fall back to the first tab when no user is logged in.
 */
package cn.norvovik.app.activity.homepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.membercenter.ActivityLogin;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.fragment.FragmentFound;
import cn.norvovik.app.fragment.FragmentHome;
import cn.norvovik.app.fragment.FragmentMine;
import cn.norvovik.app.fragment.FragmentOrder;
import cn.norvovik.app.util.ActivityNavigator;

/**
 * 主页：首页、活动、订单、我的四个标签。
 * 额外参数 "type" 为订单标签显示的订单类型（1 已支付，2 待使用）。
 */
public class MainTabActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

	/** 订单标签显示的订单类型：1 已支付，2 待使用 */
	public static int orderType = 1;
	/** 标签页要求登录，登录页返回后未登录则回到首页 */
	public static boolean needLogin;

	/**
	 * Set in onCreate and onResume; onDestroy clears it only if it still points at this instance.
	 */
	private static MainTabActivity current;
	private static int currentTab;

	private static final int[] tabIds = { R.id.tab_home, R.id.tab_found, R.id.tab_order, R.id.tab_mine };
	private final Fragment[] fragments = new Fragment[tabIds.length];
	private RadioGroup tabGroup;

	/** 切换到第index个标签（0 首页，1 活动，2 订单，3 我的） */
	public static void setCurrentTab(int index) {
		currentTab = index;
		// With no live instance the index is only stored, and the next onResume applies it.
		if (current != null)
			current.showTab(index);
	}

	/** 打开登录页 */
	public void showLogin() {
		ActivityNavigator.jump(this, ActivityLogin.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_tab);
		initView("");
		current = this;
		// Without a type extra, the previous static value is kept.
		orderType = getIntent().getIntExtra("type", orderType);
		tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
		tabGroup.setOnCheckedChangeListener(this);
		// Each new instance starts on the home tab, whatever was stored before.
		currentTab = 0;
		showTab(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		current = this;
		if (needLogin) {
			needLogin = false;
			// The login screen returned without a logged-in user, so the home tab is shown.
			if (user == null || !uInfo.isLogin())
				currentTab = 0;
		}
		showTab(currentTab);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This check keeps a newer instance's reference if an older one is destroyed late.
		if (current == this)
			current = null;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Maps the checked button to its tab index; ids not in tabIds are ignored.
		for (int i = 0; i < tabIds.length; i++)
			if (tabIds[i] == checkedId)
				showTab(i);
	}

	void showTab(int index) {
		currentTab = index;
		// Checking the button fires onCheckedChanged, which calls showTab again with the same
		// index. The check is then already in place, so the calls stop there.
		if (tabGroup.getCheckedRadioButtonId() != tabIds[index])
			((RadioButton) findViewById(tabIds[index])).setChecked(true);
		// 切走的标签只卸下视图，切回时重新挂上，由标签页设置标题栏
		FragmentTransaction ft = fManager.beginTransaction();
		for (int i = 0; i < fragments.length; i++) {
			// Fragments that are already detached are skipped.
			if (fragments[i] != null && !fragments[i].isDetached())
				ft.detach(fragments[i]);
		}
		// Each tab is created once and reused on later switches.
		if (fragments[index] == null) {
			fragments[index] = newTab(index);
			ft.add(R.id.main_content, fragments[index]);
		} else {
			ft.attach(fragments[index]);
		}
		// Allowing state loss keeps this from throwing when it runs after the activity's state has
		// been saved.
		ft.commitAllowingStateLoss();
	}

	private Fragment newTab(int index) {
		switch (index) {
		case 1:
			return new FragmentFound();
		case 2:
			return new FragmentOrder();
		case 3:
			return new FragmentMine();
		// Any other index, including 0, gives the home tab.
		default:
			return new FragmentHome();
		}
	}
}
