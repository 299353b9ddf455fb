/*
 * List adapter that shows each ListSellerBean as a row with name, address, opening time and
 * distance, backed by the list given to its constructor. getView inflates the row layout only when
 * no recycled view is passed in. It caches the row's child views in a SellListViewHolder kept as
 * the view's tag, so reused rows skip the lookups. getSellers returns that same list object, so
 * callers can append to it and then call notifyDataSetChanged.
 */
package cn.norvovik.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.entity.ListSellerBean;

import java.util.List;


public final class SellListAdapter extends BaseAdapter
{
	private Context context;
	/**
	 * getCount and getItem dereference this list, so the constructor must receive a non-null list.
	 */
	private List<ListSellerBean> sellers = null;
	
	public SellListAdapter(Sell_List sell_list,Context context, List<ListSellerBean> sellerList)
	{
		super();
		sellList = sell_list;
		this.context = context;
		sellers = sellerList;
	}
	
	public List<ListSellerBean> getSellers()
	{
		return sellers;
	}

	@Override
	public final int getCount()
	{
		return sellers.size();
	}

	@Override
	public final Object getItem(int i)
	{
		return sellers.get(i);
	}

	@Override
	public final long getItemId(int position)
	{
		// IDs are just positions, so a row's ID changes when rows are inserted or removed before
		// it.
		return position;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		if(view == null) {
			holder = new SellListViewHolder(this);
			// Inflating with a null parent means the row layout's own layout parameters from its
			// root are not applied against the list.
			view = inflater.inflate(R.layout.sell_listadapter, null);
			holder.nameView = (TextView)view.findViewById(R.id.sell_list_name);
			holder.mapIcon = (ImageView)view.findViewById(R.id.sell_list_mapicon);
			holder.addressView = (TextView)view.findViewById(R.id.sell_list_address);
			holder.openTimeView = (TextView)view.findViewById(R.id.sell_list_opentime);
			holder.distanceView = (TextView)view.findViewById(R.id.sell_list_dis);
			view.setTag(holder);
		} else {
			// A recycled row already carries the holder set as its tag when it was first inflated.
			holder = (SellListViewHolder)view.getTag();
		}
		holder.nameView.setText(sellers.get(i).getSellerName());
		holder.addressView.setText(sellers.get(i).getAddress());
		// The opening time is shown after a fixed label that ends in a full-width colon.
		holder.openTimeView.setText(new StringBuilder("营业时间：").append(sellers.get(i).getOpeningTime()).toString());
		// An empty distance string hides the map icon and clears the distance text.
		if(("".equals(sellers.get(i).getDistance()))) {
			holder.distanceView.setText("");
			holder.mapIcon.setVisibility(View.GONE);
		} else {
			holder.distanceView.setText(sellers.get(i).getDistance());
			holder.mapIcon.setVisibility(View.VISIBLE);
		}
		return view;
	}
	
	/**
	 * Overwritten on every getView call, so it only refers to the row being bound during that
	 * call.
	 */
	SellListViewHolder holder;
	final Sell_List sellList;

}
