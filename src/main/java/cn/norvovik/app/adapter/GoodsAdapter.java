/*
 * Shows home page goods as an image, a name, the red current price and the struck-through original
 * price. addItems appends rows and ignores a null list. The click listener and the strike-through
 * paint are set only when a row is first inflated, and both stay on the view when it is recycled.
 * The tag, by contrast, is refreshed with the current goods on every bind.
 */
package cn.norvovik.app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.application.UIApplication;
import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.IndexGoods;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页商品：图片、名称、现价（红字）与原价（删除线），点击按链接打开
 */
public class GoodsAdapter extends BaseAdapter {

	BaseActivity context;
	private List<IndexGoods> items = new ArrayList<IndexGoods>();

	public GoodsAdapter(BaseActivity context) {
		this.context = context;
	}

	public void addItems(List<IndexGoods> list) {
		// A null list is ignored and leaves the existing items as they are.
		if (list != null)
			items.addAll(list);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.item_index_goods, parent, false);
			convertView.setOnClickListener(new IndexGoAdapter$1(this));
			TextView delText = (TextView) convertView.findViewById(R.id.goods_del_text);
			// setFlags overwrites every flag on the paint, so ANTI_ALIAS is set together with
			// STRIKE_THRU to keep the text smoothed.
			delText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}
		IndexGoods goods = items.get(position);
		// Set on every bind, because the listener attached at inflation stays on the view while
		// the row it shows changes.
		convertView.setTag(goods);
		((TextView) convertView.findViewById(R.id.goods_name)).setText(goods.getName());
		((TextView) convertView.findViewById(R.id.goods_red_text)).setText(goods.getRedText());
		((TextView) convertView.findViewById(R.id.goods_del_text)).setText(goods.getDelText());
		ImageLoader.getInstance().displayImage(goods.getPicPath(), (ImageView) convertView.findViewById(R.id.goods_image), UIApplication.displayOptions);
		return convertView;
	}
}
