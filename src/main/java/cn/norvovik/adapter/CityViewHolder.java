/*
 * Caches one city cell's layout, name button and hidden id view; CityAdapter stores it as the
 * cell's tag so reused cells skip the view lookups.
 */
package cn.norvovik.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 城市列表适配器 容器
 *
 */
final class CityViewHolder {

	/**
	 * 城市项布局
	 */
	LinearLayout layout;

	/**
	 * 城市名
	 */
	Button button;

	/**
	 * 城市id隐藏视图
	 */
	TextView cityIdView;

	final CityAdapter adapter;

	CityViewHolder(CityAdapter adapter) {
		this.adapter = adapter;
	}

}
