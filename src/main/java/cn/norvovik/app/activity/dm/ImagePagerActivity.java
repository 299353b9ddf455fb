/*
 * Browses the image URLs from the "image_urls" extra in a swipeable pager that starts at
 * "image_index", with a position label; page changes go to PageChangeListener. The current page is
 * saved when the instance state is saved and, when present, overrides the starting index.
 */
package cn.norvovik.app.activity.dm;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.view.HackyViewPager;

public class ImagePagerActivity extends FragmentActivity {
	
	HackyViewPager pager;//图片浏览器

	
	private int initialIndex;
	
	TextView indexText;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_pager);
		
		initialIndex = getIntent().getIntExtra("image_index", 0);
		String[] imageUrls = getIntent().getStringArrayExtra("image_urls");
		pager = (HackyViewPager) findViewById(R.id.pager);
		ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(this, getSupportFragmentManager(), imageUrls);
		pager.setAdapter(pagerAdapter);
		
		 indexText = (TextView) findViewById(R.id.text);
		
		// The label first shows position 1 over the adapter count. setCurrentItem runs only after
		// the listener is attached, so a nonzero start can reach the listener.
		CharSequence text = getString(R.string.viewpager_indicator, 1, pager.getAdapter().getCount());
		indexText.setText(text);
		
		pager.setOnPageChangeListener(new PageChangeListener(this));
		if (savedInstanceState != null) {
			initialIndex = savedInstanceState.getInt(STATE_POSITION);
		}
		pager.setCurrentItem(initialIndex);
	}
	
	private static final String STATE_POSITION = "STATE_POSITION";

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(STATE_POSITION, pager.getCurrentItem());
	}
	
}
