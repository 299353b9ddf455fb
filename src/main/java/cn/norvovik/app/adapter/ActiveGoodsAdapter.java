/*
 * List adapter for activity goods. Every row shows picture, name and price. After lockSelection, a
 * NumberPicker on each row lets the user choose a count, capped at the current chance value. Each
 * picker is bound to its goods bean with setObj and reports through the NumberChangedListener and
 * MaxReachedListener given to the constructor. setList and setChance do not refresh the list, so
 * the caller must call notifyDataSetChanged; lockSelection does this itself.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.bean.ActiveListGoodsBean;
import cn.norvovik.app.view.MaxReachedListener;
import cn.norvovik.app.view.NumberChangedListener;
import cn.norvovik.app.view.NumberPicker;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动商品：点行打开商品详情；参加活动后（lockSelection）每行可选数量，上限为抽奖机会
 */
public class ActiveGoodsAdapter extends BaseAdapter {

	Context context;
	int activityId;
	private NumberChangedListener countListener;
	private MaxReachedListener maxListener;
	private List<ActiveListGoodsBean> list = new ArrayList<ActiveListGoodsBean>();
	/**
	 * Defaults to 0, so pickers shown before setChance have a maximum of 0.
	 */
	private int chance;
	/**
	 * Once lockSelection sets this, no method here clears it.
	 */
	private boolean selecting;

	public ActiveGoodsAdapter(Context context, int activityId, NumberChangedListener countListener, MaxReachedListener maxListener) {
		this.context = context;
		this.activityId = activityId;
		this.countListener = countListener;
		this.maxListener = maxListener;
	}

	public void setChance(int chance) {
		this.chance = chance;
	}

	public void setList(List<ActiveListGoodsBean> list) {
		// Null becomes an empty list, so getCount returns 0.
		this.list = list == null ? new ArrayList<ActiveListGoodsBean>() : list;
	}

	/** 进入选择商品状态 */
	public void lockSelection() {
		selecting = true;
		notifyDataSetChanged();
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_active_goods, parent, false);
		}
		ActiveListGoodsBean goods = list.get(position);
		ImageLoader.getInstance().displayImage(goods.getPicPath(), (ImageView) convertView.findViewById(R.id.active_goods_pic),
				UIApplication.displayOptions);
		((TextView) convertView.findViewById(R.id.active_goods_name)).setText(goods.getPName());
		((TextView) convertView.findViewById(R.id.active_goods_price)).setText("￥" + goods.getDPrice());
		NumberPicker picker = (NumberPicker) convertView.findViewById(R.id.active_goods_picker);
		// Every binding resets visibility, bean, maximum, count and listeners, so a recycled row
		// carries nothing from its previous goods.
		picker.setVisibility(selecting ? View.VISIBLE : View.GONE);
		picker.setOnClickListener(new ActiveDetailAdapter$4(this));
		picker.setObj(goods);
		picker.setMax(chance);
		// The picker starts at the bean's stored count, so a count chosen earlier survives
		// scrolling.
		picker.setNum(goods.getCount());
		picker.setOnNumChanged(countListener);
		picker.setOnNumMax(maxListener);
		// The row is tagged with its goods bean before its click listener is set.
		convertView.setTag(goods);
		convertView.setOnClickListener(new ActiveDetailAdapter$1(this));
		return convertView;
	}

}
