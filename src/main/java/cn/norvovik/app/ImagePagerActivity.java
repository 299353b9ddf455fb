/*
 * Shows a swipeable pager of full-size images. The URL array and starting index come from intent
 * extras, and ImagePagerAdapter builds one page per URL. A text indicator shows the page number
 * and is kept current by ImagePageChangeListener, while the pager's position survives recreation
 * through the saved state.
 */
package cn.norvovik.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import cn.norvovik.view.HackyViewPager;

/**
 * 商品详情大图页
 *
 */
public class ImagePagerActivity extends FragmentActivity {
	
	
	HackyViewPager pager;
	TextView indicatorText;
	private int currentPosition;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_detail_pager);
		// Starting page index, which defaults to 0 when the extra is absent.
		currentPosition = getIntent().getIntExtra("image_index", 0);
		String[] urls = getIntent().getStringArrayExtra("image_urls");
		pager = (HackyViewPager) findViewById(R.id.pager);
		ImagePagerAdapter adapter = new ImagePagerAdapter(this,getSupportFragmentManager(), urls);
		pager.setAdapter(adapter);

		indicatorText = (TextView) findViewById(R.id.indicator);
		// Initially formatted with 1 and the adapter's page count.
		CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
		indicatorText.setText(text);
		// 更新下标
		pager.setOnPageChangeListener(new ImagePageChangeListener(this));
		// After recreation, the saved page overrides the index from the intent.
		if (savedInstanceState != null) {
			currentPosition = savedInstanceState.getInt("STATE_POSITION");
		}
		pager.setCurrentItem(currentPosition);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stored under "STATE_POSITION", the key onCreate reads back.
		outState.putInt("STATE_POSITION", pager.getCurrentItem());
	}
	
}
