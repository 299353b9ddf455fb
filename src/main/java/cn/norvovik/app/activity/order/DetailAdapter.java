/*
 * Expandable-list adapter for the order detail screen. Each group is one seller from the loaded
 * order detail and shows the seller brand name; its children are that seller's goods with name,
 * seller, price and quantity. The group list is taken from activity.detailResult once, in the
 * constructor, so a reload appears only through a new adapter, which is what DetailHandler builds.
 * Rows reuse convertView and reset every text they show.
 */
package cn.norvovik.app.activity.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListOrderDetailGroup;
import cn.norvovik.app.bean.OrderListDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单商品：组为商家，子项为商品
 */
class DetailAdapter extends BaseExpandableListAdapter {
	final ActivityOrderDetail activity;
	/**
	 * Starts empty, so the counts are zero when the detail is missing.
	 */
	private List<ListOrderDetailGroup> groups = new ArrayList<ListOrderDetailGroup>();

	DetailAdapter(ActivityOrderDetail activity) {
		this.activity = activity;
		// A null at any of the three levels keeps the empty default.
		if (activity.detailResult != null && activity.detailResult.getValue() != null
				&& activity.detailResult.getValue().getListOrderDetailGroup() != null) {
			groups = activity.detailResult.getValue().getListOrderDetailGroup();
		}
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getListDetail().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getListDetail().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions and hasStableIds is false, so rows cannot be tracked by id
		// across data changes.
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
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Goods rows are display-only and take no selection.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot false leaves adding the row to the list view.
			convertView = activity.getLayoutInflater().inflate(R.layout.item_buycar_group, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_seller)).setText(groups.get(groupPosition).getSellerBrandName());
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.item_order_goods, parent, false);
		}
		OrderListDetail goods = groups.get(groupPosition).getListDetail().get(childPosition);
		((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.getGoodsName());
		((TextView) convertView.findViewById(R.id.tv_seller)).setText(goods.getSellerName());
		((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + goods.getPrice());
		((TextView) convertView.findViewById(R.id.tv_count)).setText("x" + goods.getNumber());
		return convertView;
	}
}
