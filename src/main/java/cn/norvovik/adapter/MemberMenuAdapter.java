/*
 * Fills the member menu rows from parallel arrays of icons and titles, plus a values array built
 * from the user. Each row shows its icon and title. The row titled with the messages label shows
 * its value as a dot badge, and every other row shows it as plain info text.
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
import cn.norvovik.application.BMapApiApplication;
import cn.norvovik.entity.User;
import cn.norvovik.util.StringUtil;

public final class MemberMenuAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	private Context context = null;
	
	/**
	 * These are indexed by row position. getCount uses icons.length, so titles must be at least
	 * that long. values always has exactly five entries, so a sixth icon would run past its end.
	 */
	int[] icons = null;
	String[] titles = null;
	String[] values = null;
	private User user = null;

	public MemberMenuAdapter(Context context, int[] icons, String[] titles , User user) {
		super();
		this.icons = icons;
		this.titles = titles;
		this.user = user;
		this.context = context;
		inflater = LayoutInflater.from(context);
		// With no user, every row gets empty info text and the message badge stays as laid out.
		if(user == null){
			values = new String[]{"","","","",""};
		}else{
			// Order of values: order count, coupon count, two blank rows, then the message count.
			// A message count of "0" is replaced by an empty string so no badge appears.
			values = new String[]{user.getPop_Orders(), user.getPop_Coupons(), "", "", user.getPop_Msg().equals("0") ? "" : user.getPop_Msg()};
			BMapApiApplication.userId = user.getPop_Msg();
		}
	}
  
	@Override
	public final int getCount() {
		return this.icons.length;
	}

	@Override
	public final Object getItem(int position) {
		return this.icons[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		//判断是否缓存
		MemberViewHolder holder = null;
		if (convertView == null)
		{
			 convertView = inflater.inflate(R.layout.member_listviewadapter, null);
			 holder = new MemberViewHolder(this);
			 holder.icon = (ImageView)convertView.findViewById(R.id.member_icon);
			 holder.titleText  =(TextView)convertView.findViewById(R.id.member_tv);
			 holder.infoText = (TextView)convertView.findViewById(R.id.member_info);
			 holder.dotText = (TextView)convertView.findViewById(R.id.member_tv_dot);
			 
			 convertView.setTag(holder);
		}
		else
		{
			holder = (MemberViewHolder)convertView.getTag();
		}
		holder.icon.setBackgroundResource(icons[position]);
		holder.titleText.setText(titles[position]);
		// The title is compared by exact text. Only the matching row uses the dot badge, and all
		// other rows hide it and show their value as info text.
		if(!titles[position].equals("我的消息")){
			holder.dotText.setVisibility(View.GONE);
			holder.infoText.setText(values[position]);
		}else{
			// The badge is shown only for a non-blank message count.
			if(!StringUtil.isBlank(values[position])){
				holder.dotText.setVisibility(View.VISIBLE);
				holder.dotText.setText(values[position]);
			}
		}
		
		return convertView;
	}

}
