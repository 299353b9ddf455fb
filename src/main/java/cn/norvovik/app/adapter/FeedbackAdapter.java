/*
 * Lists the user's feedback entries with their content, their creation time and the customer
 * service reply. Entries are only ever appended through addData.
 */
package cn.norvovik.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.app.bean.FeedbackDList;
import cn.ixronix.library.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈及客服回复
 */
public class FeedbackAdapter extends BaseAdapter {
	private Context context;
	private List<FeedbackDList> items = new ArrayList<FeedbackDList>();

	public FeedbackAdapter(Context context) {
		this.context = context;
	}

	public void addData(List<FeedbackDList> list) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_feedback, parent, false);
		}
		// When StringUtil.isEmpty reports the reply as empty, the reply line shows the fixed text
		// 暂无回复. Otherwise it shows the reply after the 客服回复 label.
		FeedbackDList item = items.get(position);
		((TextView) convertView.findViewById(R.id.feedback_content)).setText(item.getContent());
		((TextView) convertView.findViewById(R.id.feedback_date)).setText(item.getCreateOn());
		((TextView) convertView.findViewById(R.id.feedback_reply)).setText(
				StringUtil.isEmpty(item.getReply()) ? "暂无回复" : "客服回复：" + item.getReply());
		return convertView;
	}
}
