/*
 * List adapter for coupon news that also keeps activity.selectedCoupon, a comma-separated string
 * of ids. Each row's star reads that string, and a tap toggles the row's id: the string is
 * rewritten, the activity is told to add or remove, prefs are saved and the list redraws. addItems
 * appends to items and clear empties it; neither one notifies, so callers must call
 * notifyDataSetChanged.
 */
package cn.norvovik.app.activity.membercenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;

import com.dodola.model.DuitangInfo;

import me.maxwin.view.XListView;

import java.util.LinkedList;
import java.util.List;

/**
 * 优惠资讯列表；点星收藏或取消收藏（收藏的 id 存在 prefs 的 coupon_cellect 里）
 */
final class CouponListAdapter extends BaseAdapter {
	final Activity_Coupons activity;
	private Context context;
	private XListView listView;
	LinkedList<DuitangInfo> items = new LinkedList<DuitangInfo>();

	CouponListAdapter(Activity_Coupons activity, Context context, XListView listView) {
		this.activity = activity;
		this.context = context;
		this.listView = listView;
	}

	void addItems(List<DuitangInfo> list) {
		items.addAll(list);
	}

	void clear() {
		items.clear();
	}

	private boolean isCollected(DuitangInfo info) {
		// Wrapping both sides in commas matches whole ids: in "12,34", id 3 is not found but 34
		// is.
		return ("," + activity.selectedCoupon + ",").contains("," + info.getId() + ",");
	}

	private void toggleCollect(CouponViewHolder holder, DuitangInfo info) {
		if (isCollected(info)) {
			// Removes one id and trims leftover commas: "12,34,56" minus 34 gives ",12,56," and
			// then "12,56".
			activity.selectedCoupon = ("," + activity.selectedCoupon + ",").replace("," + info.getId() + ",", ",")
					.replaceAll("^,+|,+$", "");
			activity.removeCollect(holder, info);
		} else {
			// No leading comma is added when the string is empty: "" plus 7 gives "7".
			activity.selectedCoupon = activity.selectedCoupon.length() == 0 ? info.getId()
					: activity.selectedCoupon + "," + info.getId();
			activity.addCollect(holder, info);
		}
		// commit writes synchronously, so the key is saved before the list redraws.
		activity.prefs.edit().putString("coupon_cellect", activity.selectedCoupon).commit();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CouponViewHolder holder;
		// Rows are inflated once and reused through the holder stored in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_news, parent, false);
			holder = new CouponViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.news_image);
			holder.title = (TextView) convertView.findViewById(R.id.news_title);
			holder.brand = (TextView) convertView.findViewById(R.id.news_brand);
			holder.price = (TextView) convertView.findViewById(R.id.news_price);
			holder.collectsText = (TextView) convertView.findViewById(R.id.news_collects);
			holder.collectIcon = (ImageView) convertView.findViewById(R.id.news_collect_icon);
			convertView.setTag(holder);
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}
		final DuitangInfo info = items.get(position);
		activity.imageFetcher.loadImage(info.getIsrc(), holder.image);
		holder.title.setText(info.getCname());
		holder.brand.setText(info.getBrandName());
		holder.price.setText(info.getPriceInfo());
		holder.collectsText.setText(info.getCollects());
		holder.collectIcon.setImageResource(isCollected(info) ? R.drawable.coupon_checked : R.drawable.coupon_unchecked);
		// A new listener on each bind ties the star to the current item; otherwise a reused row
		// would still toggle its old item.
		holder.collectIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleCollect(holder, info);
			}
		});
		return convertView;
	}
}
