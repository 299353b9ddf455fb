/*
 * List adapter that binds goods items into the qianggoulist_adapter row layout for QiangGouList.
 * getView either inflates a row and caches its child views in a ViewHolder stored as the row's
 * tag, or reuses both for a recycled row. It then fills text, picture and badges from the item at
 * that position. The item list is held by reference, so anyone who adds to it must call
 * notifyDataSetChanged afterwards.
 */
package cn.norvovik.app;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.entity.DListBean;

import java.util.List;

public final class ProductAdapter extends BaseAdapter {
	public ProductAdapter(QiangGouList activity,Context context, List items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
	}

	/**
	 * Returns the held list itself, not a copy, so callers that add to it change what the adapter
	 * shows.
	 */
	public final List<DListBean> getItems() {
		return items;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * Row IDs are just positions, so they shift when items are inserted or removed.
	 */
	public final long getItemId(int position) {
		return (long) position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater listContainer;
		listContainer = LayoutInflater.from(context);
		if (convertView == null) {
			// Each child view is looked up only once per inflated row; the holder set as the tag
			// lets later calls skip findViewById.
			holder = new ViewHolder(this);
			convertView = listContainer.inflate(R.layout.qianggoulist_adapter,null);
			holder.title = ((TextView) convertView.findViewById(R.id.qianggou_list_item_title));
			holder.picture = ((ImageView) convertView.findViewById(R.id.qianggou_list_item_iv));
			holder.topLine = ((ImageView) convertView.findViewById(R.id.v_top_line));
			holder.price = ((TextView) convertView.findViewById(R.id.qianggou_list_item_price));
			holder.originalPrice = ((TextView) convertView.findViewById(R.id.qianggou_list_item_yuanjia));
			holder.distance = ((TextView) convertView.findViewById(R.id.qianggou_list_item_map_tv));
			holder.brand = ((TextView) convertView.findViewById(R.id.qianggou_list_item_map_brand));
			holder.memberIcon = ((ImageView) convertView.findViewById(R.id.qianggou_list_item_membericon));
			holder.typeTag = ((TextView) convertView.findViewById(R.id.tv_ztype));
			holder.mapIcon = ((ImageView) convertView.findViewById(R.id.qianggou_list_item_map_icon));
			holder.subTitle = ((TextView) convertView.findViewById(R.id.qianggou_list_item_iv2));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Any exception while binding is printed and the row is still returned, so views not yet
		// set keep what the recycled row last showed.
		try {
			holder.topLine.setVisibility(View.GONE);
			holder.title.setText(items.get(position).getPName());
			holder.price.setText(items.get(position).getDPrice());
			holder.originalPrice.setText(items.get(position).getRPrice());
			// This replaces all other paint flags.
			holder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			holder.brand.setText(items.get(position).getSellerBrand_Name());	
			
			activity.cacheHelper.displayImage(items.get(position).getPicPath(), holder.picture);
			holder.picture.setScaleType(ImageView.ScaleType.FIT_XY);
			
			// An IsExclusive value of "0" hides the member icon; any other value shows it.
			if(items.get(position).getIsExclusive().equals("0")){
				holder.memberIcon.setVisibility(View.GONE);
			} else {
				holder.memberIcon.setVisibility(View.VISIBLE);
			}
			// An empty distance hides only the map icon, and the distance text is written only
			// when a distance is present.
			if("".equals(items.get(position).getDistance())){
				holder.mapIcon.setVisibility(View.GONE);
			} else {
				holder.mapIcon.setVisibility(View.VISIBLE);
				holder.distance.setText(items.get(position).getDistance());
			}
			// DispType picks the badge. "1" shows the status as a subtitle, "2" and "3" show it as
			// a tag on a black or orange translucent background unless it is empty, and any other
			// type hides the tag. Example: DispType "1" shows the subtitle and, by falling to the
			// final else, hides the tag.
			if("1".equals(items.get(position).getDispType())){
				holder.subTitle.setVisibility(View.VISIBLE);
				holder.subTitle.setText(items.get(position).getStatus());
			} else {
				holder.subTitle.setVisibility(View.GONE);
			}
			if("2".equals(items.get(position).getDispType())){
				if("".equals(items.get(position).getStatus())){
					holder.typeTag.setVisibility(View.GONE);
				} else {
					holder.typeTag.setText(items.get(position).getStatus());
					holder.typeTag.setBackgroundColor(activity.getResources().getColor(R.color.black_trans65));
					holder.typeTag.setVisibility(View.VISIBLE);
				}
			} else if("3".equals(items.get(position).getDispType())){
				if("".equals(items.get(position).getStatus())){
					holder.typeTag.setVisibility(View.GONE);
				} else {
					holder.typeTag.setText(items.get(position).getStatus());
					holder.typeTag.setBackgroundColor(activity.getResources().getColor(R.color.orange_trans75));
					holder.typeTag.setVisibility(View.VISIBLE);
				}
			} else {
				holder.typeTag.setVisibility(View.GONE);
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
		return convertView;
	}

	private List<DListBean> items = null;
	private Context context;
	/**
	 * Holds the holder for the row being bound in the current getView call and is reassigned on
	 * every call.
	 */
	ViewHolder holder;
	final QiangGouList activity;
}
