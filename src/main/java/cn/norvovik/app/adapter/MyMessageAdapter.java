/*
 * Lists messages with their title, content and creation time, appended through addItems. Only
 * messages with a non-null link become clickable. For those, the link is stored as the row's tag
 * and MyMessageAdapter$1 is attached. Every other row has its click listener cleared.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.MyMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MyMessageAdapter extends BaseAdapter {
	Context context;
	private List<MyMessage> items = new ArrayList<MyMessage>();

	public MyMessageAdapter(Context context) {
		this.context = context;
	}

	public void addItems(List<MyMessage> list) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_my_message, parent, false);
		}
		MyMessage message = items.get(position);
		((TextView) convertView.findViewById(R.id.message_title)).setText(message.getTitle());
		((TextView) convertView.findViewById(R.id.message_content)).setText(message.getContent());
		((TextView) convertView.findViewById(R.id.message_date)).setText(message.getCreateOn());
		// 带链接的消息点击后按链接打开
		if (message.getLink() != null) {
			// The tag holds the link string itself, not the message.
			convertView.setTag(message.getLink());
			convertView.setOnClickListener(new MyMessageAdapter$1(this));
		} else {
			// The listener is cleared because a recycled row may still hold the listener set for
			// an earlier linked message.
			convertView.setOnClickListener(null);
		}
		return convertView;
	}
}
