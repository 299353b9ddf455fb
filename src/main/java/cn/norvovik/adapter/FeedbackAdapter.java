/*
 * Shows feedback messages as rows, each with the speaker, the time it was posted and the message
 * text. getView inflates a row only when no recycled view is given, keeps the row's three text
 * views in a FeedbackViewHolder stored as its tag, and fills them from the entry at that position.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.FeedbackBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 留言反馈列表适配器
 */
public final class FeedbackAdapter extends BaseAdapter {

    /**
     * 数据列表
     */
    private List<FeedbackBean> feedbacks = new ArrayList<FeedbackBean>();

    /**
     * 上下文
     */
    private Context context;

    /**
     * 布局填充器
     */
    private LayoutInflater inflater;

    /**
     * 构造方法 传递数据，上下文
     *
     * @param feedbacks
     * @param context
     */
    public FeedbackAdapter(List<FeedbackBean> feedbacks, Context context) {
        // The caller's list is kept, not copied; after changing it, the caller has to call
        // notifyDataSetChanged for the list to redraw.
        this.feedbacks = feedbacks;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return feedbacks.size();
    }

    @Override
    public Object getItem(int position) {
        return this.feedbacks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position; for example, the third row has id 2.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FeedbackViewHolder holder = null;
        // Only the first use of a row pays for inflation and the three lookups; recycled rows get
        // their holder back from the tag set below.
        if (convertView == null) {
            /**
             * 布局
             */
            convertView = inflater.inflate(R.layout.feedback_adapter, null);
            holder = new FeedbackViewHolder(this);
            /**
             * 昵称
             */
            holder.speaker = (TextView) convertView.findViewById(R.id.tv_speaker);
            /**
             * 留言时间
             */
            holder.createOn = (TextView) convertView.findViewById(R.id.tv_createon);
            /**
             * 留言内容
             */
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);

            convertView.setTag(holder);
        } else {
            holder = (FeedbackViewHolder) convertView.getTag();
        }

        // A null entry skips binding, so a recycled row keeps the texts it showed before.
        if (feedbacks.get(position) != null) {
            /**
             * 为昵称传值
             */
            holder.speaker.setText(feedbacks.get(position).getSpeaker());
            /**
             * 为留言时间传值
             */
            holder.createOn.setText(feedbacks.get(position).getCreateOn());
            /**
             * 为留言内容传值
             */
            holder.content.setText(feedbacks.get(position).getFeedBack());
        }

        return convertView;
    }
}
