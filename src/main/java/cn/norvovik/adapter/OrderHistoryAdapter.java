/*
 * Lists past orders in a ListView, one row per bean, showing a picture, the goods name, the seller
 * and a two-state status label. Rows are recycled through an OrderHistoryViewHolder kept in each
 * view's tag, and each bind rewrites the picture, texts and status for the current position.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.List_myorder_dlistBean;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class OrderHistoryAdapter extends BaseAdapter {

    public OrderHistoryAdapter(Context context, List<List_myorder_dlistBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    /**
     * Returns the same list reference the adapter reads from, so callers that change it must then
     * call notifyDataSetChanged.
     */
    public List<List_myorder_dlistBean> getOrders() {
        return this.orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        /*
         * 将View布局转化为View对象
         */
        if (convertView == null) {
            holder = new OrderHistoryViewHolder(this);
            convertView = inflater.inflate(R.layout.myorder_history_adapter, null);
            // Setting the tag before the fields are filled works because the tag holds the holder
            // object itself.
            convertView.setTag(holder);
            holder.titleView = (TextView) convertView.findViewById(R.id.myorder_history_title);
            holder.imageView = (ImageView) convertView.findViewById(R.id.myorderlist_history_image);
            holder.brandView = (TextView) convertView.findViewById(R.id.myorder_history_brand);
            holder.statusView = (TextView) convertView.findViewById(R.id.myorder_history_status);
        } else {
            holder = (OrderHistoryViewHolder) convertView.getTag();
        }
        try {
            // When the path equals the empty string, any load still pending for this recycled
            // image view is cancelled first, so an earlier item's picture cannot arrive later and
            // replace the placeholder.
            if (!"".equals(orders.get(position).getPicPath())) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.displayImage(orders.get(position).getPicPath(), holder.imageView);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(holder.imageView);
                holder.imageView.setImageDrawable(null);
                holder.imageView.setBackgroundResource(R.drawable.moren);
            }
            // FIT_XY stretches the picture to the view's bounds, ignoring its aspect ratio.
            holder.imageView.setScaleType(ScaleType.FIT_XY);
            holder.titleView.setText(orders.get(position).getGoodsName());
            holder.brandView.setText(orders.get(position).getSellerName());
            // A status of "1" selects the redeemed label; any other value, including null, selects
            // the expired label.
            if ("1".equals(orders.get(position).getStatus())) {
                holder.statusView.setText("已兑换");
            } else {
                holder.statusView.setText("已过期");
            }
        } catch (Exception e) {
            // Any exception while binding is logged, and the row is returned with whatever was set
            // before the failure.
            System.out.println(e.toString());
            e.printStackTrace();
        }
        return convertView;
    }

    private Context context;
    private List<List_myorder_dlistBean> orders = null;
    /**
     * Reassigned on every getView call, so it refers only to the row bound last.
     */
    OrderHistoryViewHolder holder;
}
