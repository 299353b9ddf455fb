/*
 * Binds promotion goods to list rows. Views are cached in a GoodsViewHolder stored on the row's
 * tag. Each bind fills in the title, the struck-through original price, the current price, the
 * distance and the brand. It shows the status text only for display type 1, toggles the member and
 * map icons, and loads the picture through CacheHelper.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.ActiveListGoodsBean;
import cn.norvovik.util.CacheHelper;
import cn.norvovik.util.StringUtil;

import java.util.List;

public final class GoodsListAdapter extends BaseAdapter {

	
	private  List<ActiveListGoodsBean> goods ;
	private LayoutInflater inflater ;
	private Context context ;
	/**
	 * Loads each row's picture from its path into the row's ImageView.
	 */
	private CacheHelper imageLoader ;
	
	public GoodsListAdapter(Context context , List<ActiveListGoodsBean>	goods)
	{
		this.context = context ;
		this.goods = goods;
		inflater = LayoutInflater.from(context);
		
		   imageLoader = new CacheHelper(context);
	}
	
	@Override
	public final int getCount() {
		// A null list gives zero rows. getItem does no such check, however.
		return goods == null ? 0:goods.size();
	}
	@Override
	public final Object getItem(int position) {
		return goods.get(position);
	}
	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup arg2) {
		GoodsViewHolder holder;
		// Views are looked up only when a row is first inflated. Recycled rows reuse the holder
		// from their tag.
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.qianggoulist_adapter, null);
			holder = new GoodsViewHolder(this);
			holder.statusText = (TextView)convertView.findViewById(R.id.qianggou_list_item_iv2);
			holder.titleText = ((TextView)convertView.findViewById(R.id.qianggou_list_item_title));
			holder.picture = (ImageView)convertView.findViewById(R.id.qianggou_list_item_iv);
			
			holder.priceText = (TextView)convertView.findViewById(R.id.qianggou_list_item_price);
			holder.originalPriceText = (TextView)convertView.findViewById(R.id.qianggou_list_item_yuanjia);
			holder.distanceText = (TextView)convertView.findViewById(R.id.qianggou_list_item_map_tv);
			holder.brandText = (TextView)convertView.findViewById(R.id.qianggou_list_item_map_brand);
			holder.memberIcon = (ImageView)convertView.findViewById(R.id.qianggou_list_item_membericon);
			holder.mapIcon = (ImageView)convertView.findViewById(R.id.qianggou_list_item_map_icon);
			
			convertView.setTag(holder);
		}
		else 
		{
			holder = (GoodsViewHolder)convertView.getTag();
		}
		// Any failure while binding is printed, and the row is returned with whatever fields were
		// set before it.
		try {
			
			holder.titleText.setText(goods.get(position).getPName());
			
			// Concatenating with "" turns the original price value into text.
			holder.originalPriceText.setText(goods.get(position).getRPrice()+"");
			
			//显示类型为1时显示状态文本，否则隐藏
			if (goods.get(position).getDispType()==1)
			{
				holder.statusText.setText(goods.get(position).getStatus());
				holder.statusText.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.statusText.setText("");
				holder.statusText.setVisibility(View.GONE);
			}
			
			//添加删除线
			holder.originalPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
			
			holder.priceText.setText(goods.get(position).getDPrice()+"");
			// A blank distance hides the map icon with INVISIBLE, so the icon keeps its space in
			// the layout.
			holder.distanceText.setText(goods.get(position).getDistance()+"");
			// 判断是否有距离信息显示,无则不显示
			if (StringUtil.isBlank(goods.get(position).getDistance()))
				holder.mapIcon.setVisibility(View.INVISIBLE);
			// An exclusive flag of 0 hides the member icon, and any other value shows it.
			if (goods.get(position).getIsExclusive()==0)
				holder.memberIcon.setVisibility(View.INVISIBLE);	
			else 
				holder.memberIcon.setVisibility(View.VISIBLE);	
			holder.brandText.setText(goods.get(position).getSellerBrand_Name());
			imageLoader.loadImage(goods.get(position).getPicPath(), holder.picture);
			holder.picture.setScaleType(ImageView.ScaleType.FIT_XY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
}
