/*
 * Lists ListDM entries as rows, each with a name button, a seller line and a status label, and
 * marks one row as the one being viewed. The current row gets a grey button and no arrow, while
 * every other row gets a green button and an arrow. With dmId 0 the first row counts as current;
 * otherwise the current row is the one whose getID() equals dmId.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.ListDM;

import java.util.List;

public final class ListDmAdapter extends BaseAdapter {
	private DmHolder holder;
	private List<ListDM> list = null;

	private Context context;
	/**
	 * Id of the entry being viewed, or 0 to treat position 0 as current.
	 */
	private int dmId;
	public ListDmAdapter(Context context, List<ListDM> datas,
			int dmId) {
		this.context = context;
		this.list = datas;
		this.dmId = dmId;
	}

	public final int getCount() {
		return list.size();
	}

	public final Object getItem(int position) {
		return list.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater mInfalter = LayoutInflater.from(context);
		if (convertView == null) {
			holder = new DmHolder(this, (byte) 0);
			convertView = mInfalter.inflate(R.layout.item_list_dm_choose, null);
			holder.arrowImage = (ImageView) convertView
					.findViewById(R.id.dm_choose_jt);
			holder.nameButton = (Button) convertView
					.findViewById(R.id.dm_name);
			holder.lookText = (TextView) convertView
					.findViewById(R.id.dm_look);
			holder.sellerText = (TextView) convertView
					.findViewById(R.id.dm_choose_tv2);
			convertView.setTag(holder);
		} else {
			holder = (DmHolder) convertView.getTag();
		}
		System.out.println(dmId);
		// With dmId 7, only the entry whose getID() is 7 shows as current. If no entry matches,
		// every row gets the green, clickable look.
		if (this.dmId == 0) {
			if (position == 0){
				holder.arrowImage.setVisibility(View.GONE);
				holder.lookText.setText("当前查看");
				holder.nameButton.setBackgroundColor(context.getResources().getColor(R.color.black50));
			}
			else {
				holder.arrowImage.setVisibility(View.VISIBLE);
				holder.lookText.setText("点击查看");
				holder.nameButton.setBackgroundColor(context.getResources().getColor(R.color.norvovik_green));
			}
		} else {
			if (list.get(position).getID() == this.dmId) {
				holder.arrowImage.setVisibility(View.GONE);
				holder.lookText.setText("当前查看");
				holder.nameButton.setBackgroundColor(context.getResources().getColor(R.color.black50));
			} else {
				holder.arrowImage.setVisibility(View.VISIBLE);
				holder.lookText.setText("点击查看");
				holder.nameButton.setBackgroundColor(context.getResources().getColor(R.color.norvovik_green));
			}

		}

		holder.nameButton.setText(list.get(position).getName());
 
		holder.sellerText.setText(list.get(position)
				.getSellerName());
		return convertView;
	}

}
