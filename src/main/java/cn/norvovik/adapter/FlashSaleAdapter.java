/*
 * Binds the home page flash-sale goods to grid cells: a picture, a name, a red price label and a
 * struck-through tag price. Tapping a cell opens Goods_Detail with the item's id. Views are found
 * again on every bind, and there is no holder.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.Goods_Detail;
import cn.norvovik.app.R;
import cn.norvovik.entity.IndexGoods;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页每日抢购适配器
 */
public final class FlashSaleAdapter extends BaseAdapter {

	private List<IndexGoods> goods;
	private Context context;
	private LayoutInflater inflater;

	public FlashSaleAdapter(List<IndexGoods> goods, Context context) {
		this.goods = goods;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The layout is inflated without a parent, so the cell root's layout_ attributes are
			// not applied.
			convertView = inflater.inflate(R.layout.item_grid_flashsale, null);
		}
		final IndexGoods item = goods.get(position);
		// 点击打开抢购商品详情
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The goods id travels in the "goodsno" extra.
				context.startActivity(new Intent(context, Goods_Detail.class).putExtra("goodsno", item.getID()));
			}
		});
		ImageLoader.getInstance().displayImage(item.getPicPath(),
				(ImageView) convertView.findViewById(R.id.iv_flashsale_pic));
		((TextView) convertView.findViewById(R.id.tv_flashsale_name)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.tv_flashsale_red)).setText(item.getRedText());
		TextView delText = (TextView) convertView.findViewById(R.id.tv_flashsale_del);
		delText.setText(item.getDelText());
		// 吊牌价加删除线
		delText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		return convertView;
	}
}
