/*
 * Lists the DMs of the different stores under one DM page, with the seller name, the validity date
 * and the coupon count. The entry whose ID equals dmPageId is marked. The list is held by
 * reference from the constructor and has no setter, so callers change it only through their own
 * reference.
 */
package cn.norvovik.app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.ListDM;

import java.util.List;

/**
 * 同一DM页下的各门店DM，当前这份标为选中
 */
public class DmChooseAdapter extends BaseAdapter {

	private Activity activity;
	private List<ListDM> list;
	private int dmPageId;

	public DmChooseAdapter(Activity activity, List<ListDM> list, int dmPageId) {
		this.activity = activity;
		this.list = list;
		this.dmPageId = dmPageId;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.item_dm_choose, parent, false);
		}
		ListDM dm = list.get(position);
		((TextView) convertView.findViewById(R.id.dm_choose_name)).setText(dm.getSellerName());
		((TextView) convertView.findViewById(R.id.dm_choose_date)).setText(dm.getVDate());
		((TextView) convertView.findViewById(R.id.dm_choose_count)).setText("优惠券(" + dm.getCouponCount() + ")");
		// INVISIBLE rather than GONE keeps the space of the check mark, so checked and unchecked
		// rows line up the same way.
		convertView.findViewById(R.id.dm_choose_checked).setVisibility(dm.getID() == dmPageId ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}
}
