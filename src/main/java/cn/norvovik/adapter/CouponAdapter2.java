/*
 * Binds coupon entries to rows, each showing a text and an image loaded through Universal Image
 * Loader. getView builds a CouponViewHolder2 only for a fresh row and otherwise reads it back from
 * the row's tag. On every bind the image gets a new CouponClickListener2 that holds the row's
 * position and reads items and context directly from this adapter, which is why both fields are
 * package-visible.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.ListDMpage;
import cn.norvovik.util.StringUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表适配器
 * 
 */
public final class CouponAdapter2 extends BaseAdapter {

	/**
	 * 数据列表
	 */
	List<ListDMpage> items = new ArrayList<ListDMpage>();

	/**
	 * 上下文
	 */
	Context context;

	/**
	 * 布局填充器
	 */
	private LayoutInflater inflater;

	/**
	 * 构造方法 传递数据，上下文
	 * 
	 * @param items
	 * @param context
	 */
	public CouponAdapter2(List<ListDMpage> items, Context context) {
		// The list is kept by reference, and CouponClickListener2 reads this same list when
		// clicked, so the clicked position must still exist in it at that time.
		this.items = items;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Every row reports id 0, so rows cannot be told apart by their id.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		CouponViewHolder2 holder = null;

		if (convertView == null) {

			/**
			 * 布局
			 */
			convertView = inflater.inflate(R.layout.item_dm_coupon, null);

			holder = new CouponViewHolder2(this);

			/**
			 * 图片视图
			 */
			holder.image = (ImageView) convertView.findViewById(R.id.iv_img);

			/**
			 * 文字视图
			 */
			holder.text = (TextView) convertView.findViewById(R.id.tv_yhj);

			convertView.setTag(holder);

		} else {

			holder = (CouponViewHolder2) convertView.getTag();
		}

		if (items.get(position) != null) {

			/**
			 * 为文字视图传值
			 */
			holder.text.setText(items.get(position).getRedText());

			// With a blank path the image goes back to the layout's default, so a recycled row
			// does not keep the previous item's picture.
			if (!StringUtil.isBlank(items.get(position).getPicPath())) {

				/**
				 * 为图片视图传值
				 */
				ImageLoader.getInstance().displayImage(
						items.get(position).getPicPath(), holder.image);
			} else {
				// Cancelling first keeps a load that is still running for the previous item from
				// landing on this reused view after the default picture is set.
				ImageLoader.getInstance().cancelDisplayTask(holder.image);
				holder.image.setImageResource(R.drawable.moren);
			}

			// A new listener is attached on every bind, so a reused row opens the coupon at its
			// current position and not the one the row was first built for.
			holder.image.setOnClickListener(new CouponClickListener2(this,
					position));
		}

		return convertView;
	}
}
