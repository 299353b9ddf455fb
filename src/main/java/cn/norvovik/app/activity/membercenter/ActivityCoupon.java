/*
 * Shows three coupon lists as the pages of a ViewPager, each a FragmentCoupon set to a different
 * type, with three tabs above them. Each tab gets its own ActivityCoupon$MyOnClickListener that
 * jumps to its page. onCreate places an underline image beneath the first tab and hands page
 * swipes to CouponPageChangeListener.
 */
package cn.norvovik.app.activity.membercenter;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.fragment.FragmentCoupon;
import cn.ixronix.library.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityCoupon extends BaseActivity {

	private TextView tabOneView, tabTwoView,tabThreeView;
	/**
	 * Package-visible so ActivityCoupon$MyOnClickListener can change the current page.
	 */
	ViewPager viewPager;
	private List<Fragment> fragments;
	
	ImageView cursorImage;
	int cursorOffset = 0, pageOffset = 0, cursorWidth;

	private FragmentCoupon firstFragment = new FragmentCoupon();
	private FragmentCoupon secondFragment = new FragmentCoupon();
	private FragmentCoupon thirdFragment = new FragmentCoupon();

	@Override
	public void initView(String title) {
		super.initView(title);
		tabOneView = (TextView) findViewById(R.id.tv_tab_my_coupon_one);
		tabTwoView = (TextView) findViewById(R.id.tv_tab_my_coupon_two);
		tabThreeView = (TextView) findViewById(R.id.tv_tab_my_coupon_three);
		// Tab order matches page order: indices 0, 1 and 2 are the first, second and third
		// fragments added in onCreate.
		tabOneView.setOnClickListener(new ActivityCoupon$MyOnClickListener(this, 0));
		tabTwoView.setOnClickListener(new ActivityCoupon$MyOnClickListener(this, 1));
		tabThreeView.setOnClickListener(new ActivityCoupon$MyOnClickListener(this, 2));
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_coupon);
		initView("我的优惠券");
		showBack();
		hideRight();

		cursorImage = (ImageView) findViewById(R.id.img_tab_selected_line);
		cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.tab_img_line).getWidth();
		// Centres the line inside one third of the screen width: with a 1080-pixel screen and a
		// 120-pixel line image, (360 - 120) / 2 = 120 pixels from the left edge.
		cursorOffset = (DensityUtils.getDisplayMetrics(this).widthPixels / 3 - cursorWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);
		cursorImage.setImageMatrix(matrix);

		viewPager = (ViewPager) findViewById(R.id.viewPage_my_coupon);
		fragments = new ArrayList<Fragment>();
		// Page order and type number differ: the first page gets type 1, the second type 3 and the
		// third type 2.
		firstFragment.setType(1);
		fragments.add(firstFragment);
		secondFragment.setType(3);
		fragments.add(secondFragment);
		thirdFragment.setType(2);
		fragments.add(thirdFragment);

		viewPager.setAdapter(new CouponPagerAdapter(this, fManager, fragments));
		viewPager.setCurrentItem(0);
		// A limit of 3 covers both other pages on either side of any page, so none of the three is
		// torn down while switching tabs.
		viewPager.setOffscreenPageLimit(3);

		viewPager.setOnPageChangeListener(new CouponPageChangeListener(this));
	}
	
}
