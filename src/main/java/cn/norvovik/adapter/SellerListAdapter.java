/*
 * Binds seller entries to list rows. It shows name, address, opening time with its label, and a
 * distance with a map icon. Views are cached in a SellerViewHolder on each row's tag.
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
import cn.norvovik.entity.ListSellerBean;

import java.util.ArrayList;
import java.util.List;

public final class SellerListAdapter extends BaseAdapter {

	/**
	 * Replaced by the constructor argument, so getCount fails if that argument is null.
	 */
	private  List<ListSellerBean>	sellers = new ArrayList<ListSellerBean>();
	private LayoutInflater inflater;
	private Context context;
	public SellerListAdapter( List<ListSellerBean>	sellers, Context context)
	{
		this.sellers = sellers;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}
		
	
	@Override
	public final int getCount() {
		return sellers.size();
	}
	
	@Override
	public final Object getItem(int position) {
		return sellers.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
		return position;
	}
	
	/**
	 * Kept as a field but only valid during the current getView call, which always reassigns it
	 * before use.
	 */
	SellerViewHolder	holder;	
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Views are looked up only when a row is first inflated.
		if (null == convertView)
		{
			
			holder =new SellerViewHolder(this);
			convertView = inflater.inflate(R.layout.sell_listadapter, null);
			holder.nameText = (TextView)convertView.findViewById(R.id.sell_list_name);
			holder.mapIcon  =(ImageView)convertView.findViewById(R.id.sell_list_mapicon);
			holder.addressText  =(TextView)convertView.findViewById(R.id.sell_list_address);
			holder.openTimeText  =(TextView)convertView.findViewById(R.id.sell_list_opentime);
			holder.distanceText  =(TextView)convertView.findViewById(R.id.sell_list_dis);
			convertView.setTag(holder);
		}
		else {
			holder = (SellerViewHolder)convertView.getTag();
		}
		holder.nameText.setText(this.sellers.get(position).getSellerName());
		holder.addressText.setText(this.sellers.get(position).getAddress());
		// The opening time is shown after a fixed label prefix.
		holder.openTimeText.setText("营业时间："+this.sellers.get(position).getOpeningTime());
		// An empty distance hides the map icon. The distance text is cleared when no distance
		// exists.
		if("".equals(this.sellers.get(position).getDistance())){
			holder.distanceText.setText("");
			holder.mapIcon.setVisibility(View.GONE);
		}else{
			// A null distance also takes this branch, because "".equals(null) is false, so the
			// icon stays visible.
			holder.distanceText.setText(this.sellers.get(position).getDistance());
			holder.mapIcon.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

}
