/*
 * Renders community shopping goods in a grid. Each cell has a picture, a name, a price, and either
 * an add-to-cart button or a quantity picker. The quantity comes from B2CGoodsAdapter.cartCount
 * for the goods number, so the cart state is held outside this adapter. A change in the picker
 * passes the new count to GoodsListener and then redraws the grid. Every cell then asks cartCount
 * again and picks the button or the picker from the result.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.B2CList;
import cn.norvovik.app.view.NumberChangedListener;
import cn.norvovik.app.view.NumberPicker;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区购物商品网格（搜索页网格样式），加入购物车的按钮与数量选择器
 */
public class GridGoodsAdapter extends BaseAdapter {

	/**
	 * 商品数量变动回调
	 */
	public interface GoodsListener {
		void onCountChanged(B2CList goods, int count);
	}

	Context context;
	GoodsListener listener;
	private List<B2CList> list = new ArrayList<B2CList>();
	private LayoutInflater inflater;

	public GridGoodsAdapter(Context context, GoodsListener listener) {
		this.context = context;
		this.listener = listener;
		this.inflater = LayoutInflater.from(context);
	}

	public void addData(List<B2CList> items) {
		list.addAll(items);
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
			convertView = inflater.inflate(R.layout.item_b2c_goods_grid, parent, false);
		}
		final B2CList goods = list.get(position);
		ImageView image = (ImageView) convertView.findViewById(R.id.iv_goods);
		TextView name = (TextView) convertView.findViewById(R.id.tv_goods_name);
		TextView price = (TextView) convertView.findViewById(R.id.tv_price);
		Button add = (Button) convertView.findViewById(R.id.btn_cart);
		NumberPicker picker = (NumberPicker) convertView.findViewById(R.id.np_num);
		ImageLoader.getInstance().displayImage(goods.getPicPath(), image);
		name.setText(goods.getPName());
		price.setText("￥" + goods.getDPrice());
		// Read fresh on every bind, so the picker and the button always reflect the cart count
		// returned at that moment.
		int count = B2CGoodsAdapter.cartCount(goods.getGoodsNo());
		picker.setObj(goods);
		// The stock number sets the picker's upper limit. setObj ties the picker to this row's
		// goods, which the change listener later casts back to B2CList.
		picker.setMax(goods.getRNumber());
		picker.setNum(count);
		// A new listener is attached on every bind, so a recycled picker reports changes for the
		// goods it currently shows.
		picker.setOnNumChanged(new NumberChangedListener() {
			@Override
			public void onNumChanged(Object obj, int num) {
				listener.onCountChanged((B2CList) obj, num);
				// Redrawing after the callback makes every cell read cartCount again. If the cart
				// count is now 0, for example, the cell shows the add button instead of the
				// picker.
				notifyDataSetChanged();
			}
		});
		add.setTag(goods);
		add.setOnClickListener(new GridGoodsAdapter$1(this));
		// For example, count 2 shows the picker set to 2. Count 0 with stock 5 shows the add
		// button. Count 0 with stock 0 shows neither.
		if (count > 0) {
			add.setVisibility(View.GONE);
			picker.setVisibility(View.VISIBLE);
		} else {
			add.setVisibility(goods.getRNumber() > 0 ? View.VISIBLE : View.GONE);
			picker.setVisibility(View.GONE);
		}
		// The whole cell carries its picker as the tag, not the goods, before the
		// GridGoodsAdapter$3 handler is attached.
		convertView.setTag(picker);
		convertView.setOnClickListener(new GridGoodsAdapter$3(this));
		return convertView;
	}
}
