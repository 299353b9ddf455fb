/*
 * Shows the shopping cart as an expandable list with one group per BuyCarListItem, headed by its
 * seller name. On-shelf items from buyCarItem come first and off-shelf items follow; each group's
 * children are its goods details. Selection is held in mapChild, mapGroup, listSelectedDetail and
 * listSelectedGroup. CheckedChangeListener updates these from the checkboxes, and the views read
 * them back on every rebind. When there are on-shelf goods, a RefreshTimerTask thread posts a
 * message to handler every 500 ms and RefreshHandler advances time. Each child row then shows its
 * remaining time as getRTime() minus time.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.BuyCarItem;
import cn.norvovik.entity.BuyCarListDetail;
import cn.norvovik.entity.BuyCarListItem;
import cn.norvovik.util.CacheHelper;
import cn.norvovik.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BuyCarAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	private BuyCarItem buyCarItem;
	private CacheHelper imageLoader;

	/**
	 * 一个商品详情，对应一个Detail；即一个供应商对应多个Detail，多个供应商对应多个Group<br/>
	 * 商品按供应商分组存储，一个供应商为一个group；每个group中有一个或多个不同种类型的商品<br/>
	 * detailsPerGroup中存储多个供应商下对应的多个商品，和groups一一对应
	 */
	private List<List<BuyCarListDetail>> detailsPerGroup;

	/**
	 * Details the user has selected, in the order they were added. getGroupView sums each header's
	 * price from this list, and CheckedChangeListener passes it to the listener after each change.
	 */
	List<BuyCarListDetail> listSelectedDetail = new ArrayList<BuyCarListDetail>();
	/**
	 * Indexes of groups whose details are all selected. Each index is held at most once, because
	 * every code path that adds one checks contains first.
	 */
	List<Integer> listSelectedGroup = new ArrayList<Integer>();
	List<BuyCarListItem> listBuyCarOn;
	private List<BuyCarListItem> listBuyCarOff;
	List<BuyCarListItem> groups;
	Context context;
	OnSelectionChangedListener listener;
	/**
	 * Checked state of each child checkbox, keyed by the detail object itself. getChildView checks
	 * a row only when its entry is present and true.
	 */
	Map<BuyCarListDetail, Boolean> mapChild = new HashMap<BuyCarListDetail, Boolean>();
	/**
	 * Checked state of each header's select-all box, keyed by group index.
	 */
	Map<Integer, Boolean> mapGroup = new HashMap<Integer, Boolean>();
	/**
	 * These hold the holders bound most recently. CheckedChangeListener compares a button's id
	 * with their checkbox ids to tell a header box from a child box.
	 */
	GroupHolder holderGroup = null;
	ChildHolder holderChild = null;
	/**
	 * Index of the group whose select-all box was just cleared by a child uncheck, or -1. While it
	 * matches, unchecking that group's box drops the group from listSelectedGroup without
	 * deselecting its other children.
	 */
	int lastUnChecked = -1;
	/**
	 * Flips between 0 and 1 on each timer message, so time advances once per two 500 ms ticks,
	 * that is once a second.
	 */
	int tickToggle = 0;
	/**
	 * Seconds counted since the timer started. It is subtracted from each detail's getRTime() to
	 * get the remaining time.
	 */
	int time = 0;

	/**
	 * Created while the adapter is constructed, so RefreshHandler's redraws run on the thread that
	 * built the adapter, not on the timer thread.
	 */
	final Handler handler = new RefreshHandler(this);

	public BuyCarAdapter(Context context, BuyCarItem buyCarItem,
			OnSelectionChangedListener callback) {
		this.context = context;
		this.buyCarItem = buyCarItem;
		this.listener = callback;
		inflater = LayoutInflater.from(context);
		imageLoader = new CacheHelper(context);

		initData();

	}

	private void initData() {
		int i;
		// With a null buyCarItem nothing is set up, and groups and detailsPerGroup remain null.
		if (buyCarItem != null) {
			listBuyCarOff = buyCarItem.getListOff();
			listBuyCarOn = buyCarItem.getListOn();
			groups = new ArrayList<BuyCarListItem>();
			detailsPerGroup = new ArrayList<List<BuyCarListDetail>>();
			if (listBuyCarOn != null && listBuyCarOn.size() > 0) {
				for (i = 0; i < listBuyCarOn.size(); i++) {
					// Every on-shelf group and detail starts out checked in the maps.
					// listSelectedDetail starts empty and is filled only through
					// CheckedChangeListener.
					mapGroup.put(Integer.valueOf(i), true);
					groups.add(listBuyCarOn.get(i));
					detailsPerGroup.add(listBuyCarOn.get(i).getListDetail());
					for (int j = 0; j < listBuyCarOn.get(i).getListDetail()
							.size(); j++) {
						mapChild.put(listBuyCarOn.get(i).getListDetail().get(j),
								Boolean.valueOf(true));
					}
				}
				// The countdown thread only starts when there are on-shelf goods, and it stops when
				// the screen finishes.
				new Thread(new RefreshTimerTask(this)).start();

			}
			// Off-shelf groups are appended after the on-shelf ones, so with 2 on-shelf and 1
			// off-shelf item the off-shelf group sits at index 2. They get no map entries and so
			// show unchecked.
			if (listBuyCarOff != null && listBuyCarOff.size() > 0) {
				for (i = 0; i < listBuyCarOff.size(); i++) {
					groups.add(listBuyCarOff.get(i));
					detailsPerGroup.add(listBuyCarOff.get(i).getListDetail());
				}
			}
		}

	}

	public final int getElapsedSeconds() {
		return time;
	}

	public final Object getChild(int groupPosition, int childPosition) {
		return detailsPerGroup.get(groupPosition).get(childPosition);
	}

	/**
	 * Child ids are only positions within a group, so the same ids repeat across groups.
	 */
	public final long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public final View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_buy_car, null);
			holderChild = new ChildHolder(this);
			holderChild.rootLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_outter);
			holderChild.checkBox = (CheckBox) convertView
					.findViewById(R.id.cb_buy_car);
			holderChild.timeoutText = (TextView) convertView
					.findViewById(R.id.tv_timeout);
			holderChild.image = (ImageView) convertView
					.findViewById(R.id.iv_goods);
			holderChild.typeText = (TextView) convertView
					.findViewById(R.id.tv_type);
			holderChild.titleText = (TextView) convertView
					.findViewById(R.id.tv_title);
			holderChild.timeText = (TextView) convertView
					.findViewById(R.id.tv_time);
			holderChild.priceText = (TextView) convertView
					.findViewById(R.id.tv_price);
			holderChild.countText = (TextView) convertView
					.findViewById(R.id.tv_count);
			convertView.setTag(holderChild);
		} else {
			holderChild = (ChildHolder) convertView.getTag();
		}
		// A group is on-shelf when the on-shelf list is non-empty and its index is below that
		// list's size. With 2 on-shelf items, positions 0 and 1 pass and position 2 gets the
		// off-shelf look.
		if (buyCarItem.getListOn() != null
				&& buyCarItem.getListOn().size() != 0
				&& !(groups.size() > 0 && groupPosition > buyCarItem.getListOn()
						.size() - 1)) {
			// 表示购物车中有上架商品
			holderChild.checkBox.setVisibility(View.VISIBLE);
			holderChild.timeoutText.setVisibility(View.GONE);
			holderChild.timeText.setVisibility(View.VISIBLE);
			holderChild.typeText.setVisibility(View.GONE);
		} else {
			// 表示购物车中有下架商品
			holderChild.checkBox.setVisibility(View.GONE);
			holderChild.timeoutText.setVisibility(View.VISIBLE);
			holderChild.timeText.setVisibility(View.GONE);
			holderChild.typeText.setVisibility(View.VISIBLE);
		}

		// The listener is attached before setChecked, so a state change below reaches
		// CheckedChangeListener for this row's detail. Attaching it also replaces the listener a
		// recycled view carried from its previous row.
		holderChild.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this,  detailsPerGroup.get(groupPosition)
				.get(childPosition)));
		if (mapChild
				.get(detailsPerGroup.get(groupPosition).get(childPosition)) != null
				&& mapChild.get(
						detailsPerGroup.get(groupPosition).get(childPosition))
						.booleanValue()) {
			holderChild.checkBox.setChecked(true);
		} else {
			holderChild.checkBox.setChecked(false);
		}



		if (!StringUtil.isBlank(detailsPerGroup.get(groupPosition)
				.get(childPosition).getPicPath())) {
			imageLoader.loadImage(
					detailsPerGroup.get(groupPosition).get(childPosition)
							.getPicPath(), holderChild.image);
		}
		holderChild.titleText.setText(detailsPerGroup.get(groupPosition)
				.get(childPosition).getGoodsName());
		// Once the remaining time reaches zero the row switches to the expired look and its box is
		// unchecked, which through the listener drops the detail from the selection. Example:
		// getRTime() 90 with time 90 gives 0 and expires, while time 30 shows 60 formatted by
		// StringUtil.
		if (detailsPerGroup.get(groupPosition).get(childPosition).getRTime()
				- time <= 0) {
			holderChild.checkBox.setChecked(false);
			holderChild.checkBox.setVisibility(View.GONE);
			holderChild.timeoutText.setVisibility(View.VISIBLE);
			holderChild.timeText.setVisibility(View.GONE);
			holderChild.typeText.setVisibility(View.VISIBLE);
		} else
			holderChild.timeText.setText(StringUtil
					.formatRemainingTime(""
							+ (detailsPerGroup.get(groupPosition)
									.get(childPosition).getRTime() - time)));
		holderChild.priceText.setText(""
				+ detailsPerGroup.get(groupPosition).get(childPosition)
						.getPrice());
		holderChild.countText.setText(""
				+ detailsPerGroup.get(groupPosition).get(childPosition)
						.getNumber());
		// These keyed tags let handlers read the group position, child position and the detail's
		// IDs from the row view.
		convertView.setTag(R.id.tv_seller, Integer.valueOf(groupPosition));
		convertView.setTag(R.id.tv_price, Integer.valueOf(childPosition));
		convertView.setTag(R.id.tv_count, detailsPerGroup.get(groupPosition)
				.get(childPosition).getIDS());

		return convertView;
	}

	public final int getChildrenCount(int groupPosition) {
		return detailsPerGroup.get(groupPosition).size();
	}

	public final Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public final int getGroupCount() {
		return groups.size();
	}

	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public final View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.title_buy_car, null);
			holderGroup = new GroupHolder(this);
			holderGroup.rootLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_outter);
			holderGroup.selectAllBox = (CheckBox) convertView
					.findViewById(R.id.cb_select_all);
			holderGroup.sellerText = (TextView) convertView
					.findViewById(R.id.tv_seller);
			holderGroup.totalText = (TextView) convertView
					.findViewById(R.id.tv_heji);
			holderGroup.priceText = (TextView) convertView
					.findViewById(R.id.tv_price);
			holderGroup.unitText = (TextView) convertView
					.findViewById(R.id.tv_danwei);
			holderGroup.expiredText = (TextView) convertView
					.findViewById(R.id.tv_guoqi);
			holderGroup.cleanText = (TextView) convertView
					.findViewById(R.id.tv_clean);
			convertView.setTag(holderGroup);
		} else {
			holderGroup = (GroupHolder) convertView.getTag();
		}

		// Same on-shelf test as in getChildView.
		if (buyCarItem.getListOn() != null
				&& buyCarItem.getListOn().size() != 0
				&& !(groups.size() > 0 && groupPosition > buyCarItem.getListOn()
						.size() - 1)) {
			holderGroup.selectAllBox.setVisibility(View.VISIBLE);
			holderGroup.sellerText.setVisibility(View.VISIBLE);
			holderGroup.totalText.setVisibility(View.VISIBLE);
			holderGroup.priceText.setVisibility(View.VISIBLE);
			holderGroup.unitText.setVisibility(View.VISIBLE);
			holderGroup.expiredText.setVisibility(View.GONE);
			holderGroup.cleanText.setVisibility(View.GONE);
			holderGroup.rootLayout
					.setBackgroundResource(R.color.norvovik_green);
			holderGroup.selectAllBox
					.setOnCheckedChangeListener(new CheckedChangeListener(this,
							groupPosition));
			if (mapGroup.get(Integer.valueOf(groupPosition)) != null
					&& mapGroup.get(Integer.valueOf(groupPosition))
							.booleanValue()) {
				holderGroup.selectAllBox.setChecked(true);
			} else {
				holderGroup.selectAllBox.setChecked(false);
			}
			// Total for this header: each selected detail whose goods number appears in this group
			// adds price times number. Selected details of 12.5 x 2 and 3 x 1 give 28.0.
			float fPrice = 0;
			for (int i = 0; i < listSelectedDetail.size(); i++) {
				BuyCarListDetail detail = listSelectedDetail.get(i);
				List<BuyCarListDetail> listDetail = groups.get(groupPosition)
						.getListDetail();
				for (int j = 0; j < listDetail.size(); j++) {
					if (listDetail.get(j).getGoodsNo()
							.equals(detail.getGoodsNo())) {
						int count = detail.getNumber();
						fPrice += detail.getPrice() * count;
						break;
					}
				}
			}
			// One decimal place; DecimalFormat rounds half-even to tenths.
			DecimalFormat df = new DecimalFormat("0.0");
			holderGroup.priceText.setText(df.format(fPrice));
		} else {
			holderGroup.selectAllBox.setVisibility(View.GONE);
			holderGroup.sellerText.setVisibility(View.GONE);
			holderGroup.totalText.setVisibility(View.GONE);
			holderGroup.priceText.setVisibility(View.GONE);
			holderGroup.unitText.setVisibility(View.GONE);
			holderGroup.expiredText.setVisibility(View.VISIBLE);
			holderGroup.cleanText.setVisibility(View.VISIBLE);
			holderGroup.rootLayout.setBackgroundResource(R.color.black50);
			holderGroup.selectAllBox.setChecked(false);

		}
		// Attached to every header, although the clean text is visible only on off-shelf headers.
		holderGroup.cleanText.setOnClickListener(new ClearCartClickListener(this));

		holderGroup.sellerText.setText(groups.get(groupPosition)
				.getSellerName());
		convertView.setTag(R.id.tv_seller, Integer.valueOf(groupPosition));
		// A child position of -1 marks this view as a header row.
		convertView.setTag(R.id.tv_price, Integer.valueOf(-1));
		convertView.setTag(R.id.tv_count, Integer.valueOf(0));
		return convertView;
	}

	/**
	 * Ids are positions, so they stay stable only while groups keep their order.
	 */
	public final boolean hasStableIds() {
		return true;
	}

	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
