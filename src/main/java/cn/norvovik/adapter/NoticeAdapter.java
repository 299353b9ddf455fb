/*
 * Shows message notices in list rows, with title, content and creation date. Each row's review
 * text is shown only when the message has a link. Every bind attaches a NoticeLinkListener for
 * that row's position, which hands the link to the hosting screen.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.MyMessage;

import java.util.List;

public final class NoticeAdapter extends BaseAdapter {

	Context context;

	private LayoutInflater inflater;

	List<MyMessage> messages;

	public NoticeAdapter(Context context, List<MyMessage> messages) {
		this.messages = messages;
		this.context = context;
		inflater = LayoutInflater.from(context);

	}

	@Override
	public final int getCount() {
		// The message list must not be null.
		return messages.size();
	}

	@Override
	public final Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup arg2) {
		NoticeViewHolder holder;
		if (convertView == null) {

			// Views are looked up only for a newly inflated row. Later binds read them back from
			// the tag.
			convertView = inflater.inflate(R.layout.mynotice_adapter, null);
			holder = new NoticeViewHolder(this);
			holder.titleText = (TextView) convertView.findViewById(R.id.mynotice_adapter_title);
			holder.infoText = (TextView) convertView.findViewById(R.id.mynotice_adapter_info);
			holder.dateText = (TextView) convertView.findViewById(R.id.mynotice_adapter_date);
			holder.reviewText = (TextView) convertView.findViewById(R.id.mynotice_adapter_review);

			convertView.setTag(holder);
		} else {
			holder = (NoticeViewHolder) convertView.getTag();
		}

		// Recycled rows need visibility set both ways, or a link shown for an earlier message
		// would remain.
		if (messages.get(position).getLink() == null) {
			holder.reviewText.setVisibility(View.GONE);
		} else {
			holder.reviewText.setVisibility(View.VISIBLE);
		}

		holder.titleText.setText(messages.get(position).getTitle());
		holder.infoText.setText(messages.get(position).getContent());
		holder.dateText.setText(messages.get(position).getCreateOn());
		// A new listener is created on every bind, so the click uses the position this row shows
		// now rather than the position it had before recycling.
		holder.reviewText.setOnClickListener(new NoticeLinkListener(NoticeAdapter.this, position));
		return convertView;
	}
}
