/*
 * Presents a four-page welcome pager of stretched images, with a row of indicator dots and skip
 * and enter buttons. Both buttons open MainTabActivity, mark the guide as shown through the
 * inherited uInfo, and finish. Page swipes reach onPageSelected and dot taps reach onClick, and
 * both end in selectIndicator, which keeps currentPage in step with the one disabled dot.
 * initIndicators expects the indicator layout to hold at least one child per image.
 */
package cn.norvovik.app.activity.discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.norvovik.app.R;
import cn.norvovik.app.activity.homepage.MainTabActivity;
import cn.norvovik.app.adapter.WelcomePagerAdapter;
import cn.norvovik.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityWelcome extends BaseActivity implements ViewPager.OnPageChangeListener,
		View.OnClickListener {

	private ViewPager pager;
	private List<View> pageViews;
	private ImageView[] indicators;
	LinearLayout indicatorLayout;
	private WelcomePagerAdapter pagerAdapter;
	
	ImageView skipButton;
	ImageView enterButton;
	
	/**
	 * 引导图片资源
	 */
	private static final int[] guideImages = new int[] { R.drawable.mk_welcome_1,
			R.drawable.mk_welcome_2, R.drawable.mk_welcome_3,
			R.drawable.mk_welcome_4 };
	
	/**
	 * 记录当前选中位置
	 */
	private int currentPage;
	
	/**
	 * 初始化底部按钮组件
	 */
	private void initIndicators() {
		indicatorLayout = (LinearLayout) findViewById(R.id.llayout_indicators);
		// There is one indicator per guide image. Each is read from the layout's children by index
		// and tagged with its position, so onClick can map a tap back to a page.
		indicators = new ImageView[guideImages.length];
		for (int i = 0; i < guideImages.length; i++) {
			indicators[i] = (ImageView) indicatorLayout.getChildAt(i);
			indicators[i].setEnabled(true);
			indicators[i].setOnClickListener(this);
			indicators[i].setTag(i);// 设置位置tag，方便取出与当前位置对应
		}
		currentPage = 0;
		// The disabled dot marks the current page; every other dot stays enabled and clickable.
		indicators[currentPage].setEnabled(false);
	}

	/**
	 * 设置底部按钮
	 * 
	 * @param position
	 */
	private void selectIndicator(int position) {
		// Out-of-range positions and the current page are ignored, so a repeated call changes
		// nothing. For example, moving from page 0 to page 2 disables dot 2, re-enables dot 0 and
		// sets currentPage to 2.
		if (position < 0 || position > guideImages.length - 1
				|| currentPage == position) {
			return;
		}
		indicators[position].setEnabled(false);
		indicators[currentPage].setEnabled(true);
		currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// 设置底部小按钮图片
		selectIndicator(arg0);
	}
	
	@Override
	public void onClick(View v) {
		// setCurrentItem normally fires onPageSelected, which already moves the indicator, so the
		// selectIndicator call below usually hits its same-page early return.
		int position = (Integer) v.getTag();
		if (position >= 0 && position < guideImages.length) {
			pager.setCurrentItem(position);
		}
		selectIndicator(position);
		
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		setContentView(R.layout.activity_welcome);
		
		// 获取页面
        pageViews = new ArrayList<View>();
        
     // 初始化图片资源
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < guideImages.length; i++) {
			ImageView view = new ImageView(this);
			view.setLayoutParams(params);
			view.setImageResource(guideImages[i]);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			pageViews.add(view);
		}
        
		skipButton=(ImageView) findViewById(R.id.skip_button);
		enterButton=(ImageView) findViewById(R.id.enter_button);
		skipButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ActivityWelcome.this,MainTabActivity.class);
					startActivity(intent);
					uInfo.setGuideShown();//设置成不再引导页显示
					finish();
				}
			});
		enterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityWelcome.this,MainTabActivity.class);
				startActivity(intent);
				uInfo.setGuideShown();//设置成不再引导页显示
				finish();
			}
		});
     

		// 绑定ViewPager
		pager = (ViewPager) findViewById(R.id.welcome_pager);
		pagerAdapter = new WelcomePagerAdapter(pageViews);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(this);
		
        // 初始化底部按钮
 		initIndicators();
        
	}

}
