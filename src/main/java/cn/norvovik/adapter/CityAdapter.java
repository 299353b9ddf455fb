/*
 * Adapts a list of City entries to grid cells that show each city's name on a button and keep its
 * id in a hidden text view. getView inflates a cell only when no recycled one is passed in, keeps
 * the cell's views in a CityViewHolder set as its tag, and fills them for the current position.
 * The background and text color depend on whether the city's id equals the id given to the
 * constructor, and on the city's enable flag, which also decides whether the button can be
 * pressed.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.City;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表适配器
 *
 */
public final class CityAdapter extends BaseAdapter {

	/**
	 * 数据列表
	 */
	private List<City> cities = new ArrayList<City>();

	/**
	 * 上下文
	 */
	private Context context;

	/**
	 * Id of the city to highlight. It is compared by calling equals on each city's id, so a null
	 * value here highlights no city.
	 */
	private String currentCityId;
	/**
	 * 布局填充器
	 */
	private LayoutInflater inflater;

	/**
	 * 构造方法 传递数据，上下文
	 *
	 * @param cities
	 * @param context
	 */
	public CityAdapter(List<City> cities, Context context, String currentCityId) {
		// The caller's list is kept by reference, not copied, so later changes to it appear once
		// notifyDataSetChanged is called.
		this.cities = cities;
		this.context = context;
		this.currentCityId = currentCityId;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return this.cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so an id follows the slot, not the city, when the
		// list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CityViewHolder holder = null;
		// A null convertView means no recycled cell is available; the holder stored as the tag
		// here is what the else branch reads back for reused cells.
		if (convertView == null) {
			/**
			 * 布局
			 */
			convertView = inflater.inflate(R.layout.item_grid_city, null);
			holder = new CityViewHolder(this);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_city);
			/**
			 * 城市名
			 */
			holder.button = (Button) convertView.findViewById(R.id.bt_gps_city);
			/**
			 * 城市id隐藏视图
			 */
			holder.cityIdView = (TextView) convertView.findViewById(R.id.tv_id);

			convertView.setTag(holder);
		} else {
			holder = (CityViewHolder) convertView.getTag();
		}
		// A null entry skips all binding, so the cell keeps whatever it displayed last.
		if (cities.get(position) != null) {
			/**
			 * 改变选中城市的背景色和文字颜色
			 */
			if(cities.get(position).getCityID().equals(currentCityId)) {
				holder.layout.setBackgroundResource(R.drawable.gps_local_city_back02);
				holder.button.setTextColor(context.getResources().getColor(R.color.white));
			} else {
				// Only cities that are not selected use the flag for their background: 0 gets
				// back00 and any other value gets back01.
				if(cities.get(position).getIsEnable() == 0) {
					holder.layout.setBackgroundResource(R.drawable.gps_local_city_back00);
				} else {
					holder.layout.setBackgroundResource(R.drawable.gps_local_city_back01);
				}
				holder.button.setTextColor(context.getResources().getColor(R.color.black));
			}
			/**
			 * 为城市名传值
			 */
			holder.button.setText(cities.get(position).getCName());

			/**
			 * 为城市id隐藏视图传值
			 */
			holder.cityIdView.setText(cities.get(position).getCityID());
			/**
			 * 不可用的城市按钮禁用，复用的视图恢复可用
			 */
			if (cities.get(position).getIsEnable() != 1) {
				// Only a flag of exactly 1 enables the button; for example, a flag of 2 gets the
				// back01 background above but is still disabled here.
				holder.button.setEnabled(false);
			} else {
				holder.button.setEnabled(true);
			}
		}
		return convertView;
	}
}
