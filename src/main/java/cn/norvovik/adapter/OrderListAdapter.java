/*
 * Lists current orders. Each row shows a picture, the goods name, the seller, the exchange date
 * and the remaining days, plus an optional strip of nearby offers. getView binds a row through
 * OrderViewHolder and, when the order carries offer beans, calls addOffers to rebuild the strip
 * inside the row's offers layout. The strip starts collapsed; the "more" text view's
 * ToggleOffersListener expands or collapses it and then notifies the OffersToggleListener given to
 * the constructor. A CouponClickListener on each offer image opens that coupon's detail page.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.List_myorder_dlistBean;
import cn.norvovik.entity.Myorder_othermoreBean;
import cn.norvovik.util.SystemInfoUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class OrderListAdapter extends BaseAdapter {
    /**
     * Package-private so that the click listeners can start activities with it.
     */
    Context context;

    public OrderListAdapter(Context context, List<List_myorder_dlistBean> orders,
            Bitmap[] bitmaps, OffersToggleListener listener) {
        this.context = context;
        this.bitmaps = bitmaps;
        this.orders = orders;
        this.listener = listener;
    }

    public List<List_myorder_dlistBean> getOrders() {
        return orders;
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
        List_myorder_dlistBean tmpOrder = orders.get(position);
        if (convertView == null) {
            holder = new OrderViewHolder(this);
            convertView = inflater.inflate(R.layout.myorder_adapter, null);
            convertView.setTag(holder);
            holder.titleView = (TextView) convertView.findViewById(R.id.myorderlist_tv1);
            holder.imageView = (ImageView) convertView.findViewById(R.id.myorderlist_image);
            holder.sellerView = (TextView) convertView.findViewById(R.id.myorderlist_tv2);
            holder.dateView = (TextView) convertView.findViewById(R.id.myordertitle_date);
            holder.rdaysView = (TextView) convertView.findViewById(R.id.myordertitle_rday_num);
            holder.moreView = (TextView) convertView.findViewById(R.id.myorderlist_othermore);
            holder.scrollView = (HorizontalScrollView) convertView.findViewById(R.id.ordercompare);
            holder.offersLayout = (RelativeLayout) convertView.findViewById(R.id.ordercompare_other);
            holder.hideButton = (ImageView) convertView.findViewById(R.id.hide);
            // 默认水平滚动条不可见
            holder.scrollView.setVisibility(View.GONE);

            // Both views carry the holder so that listeners can reach the row from the clicked
            // view; ToggleOffersListener relies on the moreView tag.
            holder.moreView.setTag(holder);
            holder.imageView.setTag(holder);
            // Attached only when a row is first inflated, so it keeps that first position;
            // ToggleOffersListener uses the position only in its log line.
            holder.moreView.setOnClickListener(new ToggleOffersListener(this, position));
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        try {
            // addOffers reads the holder field, so this row's holder must be assigned before
            // addOffers runs and before any other row is bound.
            holder.bean = tmpOrder;

            // Every bind collapses the strip again, so a recycled row never opens with an expanded
            // strip from its previous order.
            holder.scrollView.setVisibility(View.GONE);
            holder.titleView.setText(orders.get(position).getGoodsName());
            holder.sellerView.setText(orders.get(position).getSellerName());
            // The date text ends in a comma and is followed by the remaining-days view.
            holder.dateView.setText(

                    orders.get(position).getExchDateText() + ",");
            holder.rdaysView.setText(orders.get(position).getRDays());

            if (!"".equals(orders.get(position).getPicPath())) {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.displayImage(orders.get(position).getPicPath(), holder.imageView,
                        SystemInfoUtil.getDisplayOptions());
            } else {
                // Cancels a load still pending from this recycled view's previous order before the
                // placeholder is shown.
                ImageLoader.getInstance().cancelDisplayTask(holder.imageView);
                holder.imageView.setImageDrawable(null);
                holder.imageView.setBackgroundResource(R.drawable.moren);
            }
            holder.imageView.setScaleType(ScaleType.FIT_XY);

            // Set + Or - visibility
            if (tmpOrder.getMyorder_othermoreBean() != null) {
                if (tmpOrder.getMyorder_othermoreBean().size() > 0) {
                    // The more toggle shows only when the order has at least one offer; INVISIBLE
                    // keeps the toggle's space, so the row layout does not shift.
                    holder.moreView.setVisibility(View.VISIBLE);
                } else {
                    holder.moreView.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.moreView.setVisibility(View.INVISIBLE);
            }

            try {
                if (tmpOrder.getMyorder_othermoreBean() != null) {
                    if (tmpOrder.getMyorder_othermoreBean().size() > 0) {
                        // The strip is rebuilt on each bind of an order with offers. For an order
                        // without offers, the reused layout keeps its old views, but the collapsed
                        // scroll view hides them.
                        addOffers(tmpOrder.getMyorder_othermoreBean());
                    } else {
                        holder.moreView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.moreView.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                // A failure while building offers is logged, and the row is still returned.
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * 将优惠券的各个部分添加至布局中
     */
    private void addOffers(List<Myorder_othermoreBean> moreBeans) {
        // 复用的布局先清空旧的优惠券
        holder.offersLayout.removeAllViews();
        // Offers are first collected into OfferItems and then turned into views. Offer i gets view
        // id 11000 + i, so layout rules can refer to the previous offer by id − 1.
        List<OfferItem> offerItems = new ArrayList<OfferItem>();
        // 将优惠券的各部分添加至OfferItem类中
        for (int i = 0; i < moreBeans.size(); i++) {
            OfferItem offerItem = new OfferItem();
            // The same ids recur in every row, because each row's RelativeLayout resolves its
            // rules only among its own children.
            offerItem.viewId = 11000 + i;
            offerItem.bean = moreBeans.get(i);
            // The tag text has the form "name,id", the format CouponClickListener splits on the
            // comma.
            offerItem.tagText =

            moreBeans.get(i).getName() + "," + moreBeans.get(i).getID();

            moreBeans.get(i).getRedText();

            offerItems.add(offerItem);
        }
        for (OfferItem item : offerItems) {
            // Each offer adds three views: the image, a red caption below it and a divider to its
            // right.
            ImageView couponImageView = new ImageView(context);
            ImageView lineImageView = new ImageView(context);
            TextView redTextView = new TextView(context);

            couponImageView.setTag(item.tagText);
            couponImageView.setId(item.viewId);
            couponImageView.setScaleType(ScaleType.FIT_CENTER);
            // 竖分割线设置颜色
            lineImageView.setBackgroundColor(Color.parseColor("#e1e1e1"));
            // 文字颜色设置为红色
            redTextView.setTextColor(Color.RED);
            // 各个控件布局参数设置
            ViewGroup.LayoutParams tmpParams = new ViewGroup.LayoutParams(

            SystemInfoUtil.getScreenWidth(context) / 3, (SystemInfoUtil.getScreenWidth(context) - 20) / 3);
            // With screen width W, the base size is W/3 wide by (W − 20)/3 high in integer
            // division, so W = 1080 gives 360 × 353. addView later replaces these params with the
            // RelativeLayout params passed to it.
            couponImageView.setLayoutParams(tmpParams);
            redTextView.setLayoutParams(tmpParams);
            lineImageView.setLayoutParams(tmpParams);
            // 设置尺寸
            RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(
                    SystemInfoUtil.getScreenWidth(context) / 3, (SystemInfoUtil.getScreenWidth(context) - 20) / 3 - 30);
            // The image is 30 shorter than the base height, 323 for W = 1080; the caption is W/3
            // wide and as tall as its text.
            RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(

            SystemInfoUtil.getScreenWidth(context) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The divider is 1 pixel wide and 20 taller than the base height, 373 for W = 1080.
            RelativeLayout.LayoutParams lineViewParams = new RelativeLayout.LayoutParams(1, (

            SystemInfoUtil.getScreenWidth(context) - 20) / 3 + 20);
            // 上间距5
            imageViewParams.leftMargin = 1;
            imageViewParams.topMargin = 5;

            // Every offer after the first sits to the right of the previous image; for example, id
            // 11002 is placed right of 11001. The first offer gets no horizontal rule.
            if (couponImageView.getId() >= 11001) {
                imageViewParams.addRule(RelativeLayout.RIGHT_OF, couponImageView.getId() - 1);
            }
            textViewParams.topMargin = 5;
            // The caption goes below its own image and takes the same right-of rule as the image,
            // anchored to id − 1.
            textViewParams.addRule(RelativeLayout.BELOW, couponImageView.getId());
            textViewParams.leftMargin = 25;
            textViewParams.addRule(RelativeLayout.RIGHT_OF, couponImageView.getId() - 1);
            // 中间分割线
            lineViewParams.topMargin = 10;
            // Placed right of this offer's image, the divider separates it from the next offer.
            lineViewParams.addRule(RelativeLayout.RIGHT_OF, couponImageView.getId());
            System.out.println("..." + item.bean.getRedText());
            // 文字颜色红色，提示优惠相关信息
            redTextView.setText(item.bean.getRedText());
            // 图片缓存并置入imageView
            if (item.bean.getPicPath() != null) {
                // A null picture path leaves the offer image without a loaded picture.
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.displayImage(item.bean.getPicPath(), couponImageView,
                        SystemInfoUtil.getDisplayOptions());
            }

            // 设置图象显示范围
            couponImageView.setScaleType(ScaleType.FIT_XY);
            // 为图片添加监听
            couponImageView.setOnClickListener(new CouponClickListener(this, couponImageView));

            // 添加至RelativeLayout中
            holder.offersLayout.addView(couponImageView, imageViewParams);
            // The order in which views are added does not fix their positions; the rules set above
            // do.
            holder.offersLayout.addView(redTextView, textViewParams);
            holder.offersLayout.addView(lineImageView, lineViewParams);
        }
    }

    List<List_myorder_dlistBean> orders = null;
    Bitmap[] bitmaps;
    /**
     * Reassigned by getView and read by addOffers, so it means the row currently being bound.
     */
    OrderViewHolder holder;
    /**
     * Notified by ToggleOffersListener after each expand or collapse.
     */
    OffersToggleListener listener;

}
