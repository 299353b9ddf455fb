/*
 * Builds the home page brand list. Each row shows a category name and a horizontal strip with that
 * category's brands, each with a picture, a Chinese name and a distance label. The outer row view
 * is recycled, but the inner brand views are rebuilt on every bind.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.IndexBrand;
import cn.norvovik.entity.IndexListBrand;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页品牌馆适配器：每行一个分类及其品牌
 */
public final class BrandListAdapter extends BaseAdapter {

	private List<IndexBrand> brands;
	private LayoutInflater inflater;

	public BrandListAdapter(List<IndexBrand> brands, Context context) {
		this.brands = brands;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return brands.size();
	}

	@Override
	public Object getItem(int position) {
		return brands.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_list_brand, null);
		}
		IndexBrand category = brands.get(position);
		((TextView) convertView.findViewById(R.id.tv_brand_category)).setText(category.getCategoryName());
		LinearLayout brandLayout = (LinearLayout) convertView.findViewById(R.id.ll_brand_list);
		// Clearing is required because a recycled row still holds the previous category's brand
		// views.
		brandLayout.removeAllViews();
		// A category with a null brand list shows only its name.
		if (category.getListBrand() != null) {
			for (IndexListBrand brand : category.getListBrand()) {
				// Passing the parent with attachToRoot false keeps item_brand's layout params. The
				// view is then added explicitly.
				View item = inflater.inflate(R.layout.item_brand, brandLayout, false);
				ImageLoader.getInstance().displayImage(brand.getPicPath(),
						(ImageView) item.findViewById(R.id.iv_brand_pic));
				((TextView) item.findViewById(R.id.tv_brand_name)).setText(brand.getCN_Name());
				((TextView) item.findViewById(R.id.tv_brand_distance)).setText(brand.getDistanceText());
				brandLayout.addView(item);
			}
		}
		return convertView;
	}
}
