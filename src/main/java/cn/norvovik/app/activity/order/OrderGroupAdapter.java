/*
 * Expandable-list adapter for confirming an activity exchange. Groups are seller brands with name
 * and logo, and children are the chosen activity goods with name, price and count. groups and
 * children are parallel lists: children.get(i) holds the goods of groups.get(i), and both need the
 * same size. The lists are stored as given and read on every call. Logos load asynchronously
 * through Universal Image Loader with the app's shared displayOptions.
 */
package cn.norvovik.app.activity.order;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.ActiveListGoodsBean;
import cn.norvovik.app.bean.ActiveListGoodsGroupBean;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 确认订单：品牌一组，组下为所选活动商品及数量
 */
class OrderGroupAdapter extends BaseExpandableListAdapter {
	/**
	 * Inflates group rows; child rows use the activity's inflater instead.
	 */
	private final Context context;
	private final Activity activity;
	private final List<ActiveListGoodsGroupBean> groups;
	private final List<List<ActiveListGoodsBean>> children;

	OrderGroupAdapter(Context context, Activity activity, List<ActiveListGoodsGroupBean> groups,
			List<List<ActiveListGoodsBean>> children) {
		this.context = context;
		this.activity = activity;
		this.groups = groups;
		this.children = children;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Relies on the parallel-list rule: each group index needs a children entry.
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are positions and hasStableIds is false, so ids follow the lists' current order.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_order_ok_group, parent, false);
		}
		ActiveListGoodsGroupBean group = groups.get(groupPosition);
		((TextView) convertView.findViewById(R.id.order_ok_brand)).setText(group.getSellerBrandName());
		// displayImage rebinds the reused image view to this group's picture, so a recycled row
		// does not keep an old logo.
		ImageLoader.getInstance().displayImage(group.getSellerBrand_Pic(),
				(ImageView) convertView.findViewById(R.id.order_ok_brand_pic), UIApplication.displayOptions);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.item_order_ok_goods, parent, false);
		}
		ActiveListGoodsBean goods = children.get(groupPosition).get(childPosition);
		((TextView) convertView.findViewById(R.id.order_ok_goods_name)).setText(goods.getPName());
		((TextView) convertView.findViewById(R.id.order_ok_goods_price)).setText("￥" + goods.getDPrice());
		((TextView) convertView.findViewById(R.id.order_ok_goods_count)).setText("x" + goods.getCount());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows only display the chosen goods and take no selection.
		return false;
	}
}
