/*
 * Drives an expandable cart list whose groups are sellers and whose children are cart lines, all
 * read straight from the list passed in, so changes made here land on the caller's objects.
 * Selection and quantity live on each BuyCarGoods, and every change made here ends with
 * callback.onCartChanged so the host can react using those same objects. Ticking a line with no
 * stock is refused and replaced by a dialog offering to reload the cart.
 */
package cn.norvovik.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.BuyCarGoods;
import cn.norvovik.app.bean.BuyCarGroup;
import cn.norvovik.app.util.ActivityNavigator;
import cn.norvovik.app.view.NumberChangedListener;
import cn.norvovik.app.view.NumberPicker;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 购物车：按商家分组的商品
 */
public class BuyCarGroupAdapter extends BaseExpandableListAdapter {

	Context context;
	String selectedGoodsNo;
	Dialog confirmDialog;
	ActivityNavigator dialogHelper;
	private List<BuyCarGroup> groups;
	private BuyCarGroupCallback callback;

	public BuyCarGroupAdapter(Context context, List<BuyCarGroup> groups, BuyCarGroupCallback callback) {
		this.context = context;
		this.groups = groups;
		this.callback = callback;
		this.dialogHelper = new ActivityNavigator(context);
	}

	/**
	 * 全部选中时全部取消，否则全部选中
	 */
	static void toggleGroups(BuyCarGroupAdapter adapter) {
		// First pass: all stays true only if every line in every group is selected, so an empty
		// cart counts as all selected.
		boolean all = true;
		for (BuyCarGroup group : adapter.groups) {
			for (BuyCarGoods goods : group.getList()) {
				if (goods.getSelected() != 1) {
					all = false;
				}
			}
		}
		for (BuyCarGroup group : adapter.groups) {
			for (BuyCarGoods goods : group.getList()) {
				// Example: with three lines of which two are selected, all is false and every line
				// becomes 1; had all three been selected, every line would become 0.
				goods.setSelected(all ? 0 : 1);
			}
		}
		adapter.notifyDataSetChanged();
		adapter.callback.onCartChanged();
	}

	/**
	 * Shared path for one checkbox: store the flag, redraw, then tell the host, in that order so
	 * the host sees the new flag.
	 */
	static void updateGoodsState(BuyCarGroupAdapter adapter, BuyCarGoods goods, int selected) {
		goods.setSelected(selected);
		adapter.notifyDataSetChanged();
		adapter.callback.onCartChanged();
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they shift when lines are removed.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_buycar_group, parent, false);
		}
		BuyCarGroup group = groups.get(groupPosition);
		ImageLoader.getInstance().displayImage(group.getSellerBrand_Pic(),
				(ImageView) convertView.findViewById(R.id.iv_goods));
		((TextView) convertView.findViewById(R.id.tv_seller)).setText(group.getSellerBrand_Name());
		// A fresh listener built from this adapter is attached on every bind, and it is given no
		// group reference.
		convertView.findViewById(R.id.tv_select_group).setOnClickListener(new BuyCarAdapter$3(this));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_buycar_goods, parent, false);
		}
		final BuyCarGoods goods = groups.get(groupPosition).getList().get(childPosition);
		CheckBox check = (CheckBox) convertView.findViewById(R.id.cb_goods);
		check.setChecked(goods.getSelected() == 1);
		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 库存不足的商品不能结算，提示重新加载购物车
				if (((CheckBox) v).isChecked() && goods.getBean().getRNumber() <= 0) {
					((CheckBox) v).setChecked(false);
					confirmDialog = dialogHelper.createDialog("提示", "该商品库存不足，是否重新加载购物车？", "取消", "重新加载");
					confirmDialog.findViewById(R.id.cancel_btn).setOnClickListener(new BuyCarAdapter$4(BuyCarGroupAdapter.this));
					confirmDialog.findViewById(R.id.comfirm_btn).setOnClickListener(new BuyCarAdapter$5(BuyCarGroupAdapter.this));
					confirmDialog.show();
				} else {
					// Unticking always goes through, even for out-of-stock lines.
					updateGoodsState(BuyCarGroupAdapter.this, goods, ((CheckBox) v).isChecked() ? 1 : 0);
				}
			}
		});
		ImageLoader.getInstance().displayImage(goods.getBean().getPicPath(),
				(ImageView) convertView.findViewById(R.id.iv_goods));
		((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(goods.getBean().getPName());
		((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + goods.getBean().getDPrice());
		NumberPicker picker = (NumberPicker) convertView.findViewById(R.id.np_num);
		picker.setObj(goods);
		picker.setMax(goods.getBean().getRNumber());
		// The picker starts at the line's count and is capped at the goods' stock.
		picker.setNum(goods.getCount());
		picker.setOnNumChanged(new NumberChangedListener() {
			@Override
			public void onNumChanged(Object obj, int num) {
				((BuyCarGoods) obj).setCount(num);
				callback.onCartChanged();
			}
		});
		Button delete = (Button) convertView.findViewById(R.id.btn_delete);
		// The delete button carries the goods number, not the line object, as its tag.
		delete.setTag(goods.getGoodsNo());
		delete.setOnClickListener(new BuyCarAdapter$2(this));
		return convertView;
	}
}
