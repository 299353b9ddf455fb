/*
 * Shows an order list split into five tabs, each a FragmentOrder2 given order status 0 to 4 and
 * held in a ViewPager. Tapping a tab header jumps the pager to that index through
 * ActivityOrder$MyOnClickListener. OrderPageChangeListener receives this activity and is attached
 * as the pager's page change listener. A cursor image under the headers starts centred below the
 * first of five equal-width tabs.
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
import cn.norvovik.app.fragment.FragmentOrder2;
import cn.ixronix.library.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityOrder extends BaseActivity {

	ViewPager viewPager;
	ImageView cursorImage;
	int cursorWidth;
	int cursorOffset = 0;

	int currentTab = 0;

	private TextView tabView0, tabView1, tabView2, tabView3, tabView4;

    private List<Fragment> fragments;

	private FragmentOrder2 pageFragment0 = new FragmentOrder2(),
			pageFragment1 = new FragmentOrder2(),
			pageFragment2 = new FragmentOrder2(),
			pageFragment3 = new FragmentOrder2(),
			pageFragment4 = new FragmentOrder2();

	@Override
	public void initView(String title) {
		super.initView(title);
		
		tabView0 = (TextView) this.findViewById(R.id.tabText0);
		tabView1 = (TextView) this.findViewById(R.id.tabText1);
		tabView2 = (TextView) this.findViewById(R.id.tabText2);
		tabView3 = (TextView) this.findViewById(R.id.tabText3);
		tabView4 = (TextView) this.findViewById(R.id.tabText4);
		tabView0.setOnClickListener(new ActivityOrder$MyOnClickListener(this, 0));
		tabView1.setOnClickListener(new ActivityOrder$MyOnClickListener(this, 1));
		tabView2.setOnClickListener(new ActivityOrder$MyOnClickListener(this, 2));
		tabView3.setOnClickListener(new ActivityOrder$MyOnClickListener(this, 3));
		tabView4.setOnClickListener(new ActivityOrder$MyOnClickListener(this, 4));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_order);
		initView("订单列表");
		showBack();
		hideRight();

		cursorImage = (ImageView) this.findViewById(R.id.tabCursor);
		cursorWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.order_tab_cursor).getWidth();
		// Centres the cursor within one fifth of the screen width: for a 1080-pixel display and a
		// 100-pixel cursor, (216 - 100) / 2 = 58 pixels from the left edge.
		cursorOffset = (DensityUtils.getDisplayMetrics(this).widthPixels / 5 - cursorWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);
		cursorImage.setImageMatrix(matrix);

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		fragments = new ArrayList<Fragment>();

		pageFragment0.setOrderStatus(0);
		fragments.add(pageFragment0);

		pageFragment1.setOrderStatus(1);
		fragments.add(pageFragment1);

		pageFragment2.setOrderStatus(2);
		fragments.add(pageFragment2);

		pageFragment3.setOrderStatus(3);
		fragments.add(pageFragment3);

		pageFragment4.setOrderStatus(4);
		fragments.add(pageFragment4);

		// The order of fragments in the list matches the tab indexes 0 to 4 used by the click
		// listeners, so both must change together.
		viewPager.setAdapter(new OrderPagerAdapter(ActivityOrder.this,fManager,fragments));
		viewPager.setCurrentItem(0);
		// With five pages, a limit of 5 keeps every fragment's page alive instead of recreating it
		// when the user swipes away.
		viewPager.setOffscreenPageLimit(5);
		viewPager.setOnPageChangeListener(new OrderPageChangeListener(ActivityOrder.this));
	}

}
