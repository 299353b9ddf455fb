/*
 * Feeds an ExpandableListView with an order's goods: one group per detail entry of the order,
 * shown with its seller name, and that entry's goods as children. The constructor copies the
 * order's lists into groupDetails and a parallel childDetails list, and every getter then indexes
 * both by group and child position. getGroupView binds a header with the seller name and a
 * computed total. getChildView binds a goods row with picture, name, price and count, and attaches
 * a click listener that opens the goods detail page. Both kinds of row record their positions in
 * keyed tags on the returned view.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.BuyCarListDetail;
import cn.norvovik.entity.Order4PayBean;
import cn.norvovik.entity.OrderListDetailBean;
import cn.norvovik.util.CacheHelper;
import cn.norvovik.util.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class BuyCarExpandableAdapter extends BaseExpandableListAdapter {

    public BuyCarExpandableAdapter(Context context, Order4PayBean order) {
        this.context = context;
        this.order = order;
        this.inflater = LayoutInflater.from(context);
        imageLoader = new CacheHelper(context);
        // Must run before the list asks for counts, because every getter reads the lists it fills.
        loadDetails();
    }

    /**
     * Builds childDetails so that index g holds the goods of group g, keeping both lists aligned.
     * If the order is null, or its detail list is null or empty, childDetails stays null.
     * getGroupCount reads groupDetails directly, so the order and its detail list must be
     * non-null.
     */
    private void loadDetails() {
        if (order != null) {
            groupDetails = order.getListDetail();
            if (groupDetails != null && groupDetails.size() > 0) {
                childDetails = new ArrayList<>();
                for (int i = 0; i < groupDetails.size(); i++) {
                    childDetails.add(groupDetails.get(i).getListDetail());
                }
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Two-level lookup: first the group's goods list, then the entry at the child position.
        return childDetails.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, so children of different groups can share an id.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        // Views are inflated and looked up only for a new row; a recycled row gets its holder back
        // from the tag set below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_buy_car, null);
            // childHolder is a field that is overwritten on every call, so it refers only to the
            // row being bound right now.
            childHolder = new BuyCarChildHolder(this);

            childHolder.root = (RelativeLayout) convertView.findViewById(R.id.rl_outter);
            childHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_buy_car);
            childHolder.timeoutView = (TextView) convertView.findViewById(R.id.tv_timeout);
            childHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_goods);
            childHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            childHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            childHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            childHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            childHolder.countView = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(childHolder);
        } else {
            childHolder = (BuyCarChildHolder) convertView.getTag();
        }
        // Hides the checkbox, timeout, time and type views, so the time text filled in further
        // down is set but not displayed.
        if (groupDetails.size() > 0) {
            childHolder.checkBox.setVisibility(View.GONE);
            childHolder.timeoutView.setVisibility(View.GONE);
            childHolder.timeView.setVisibility(View.GONE);
            childHolder.typeView.setVisibility(View.GONE);
        }
        // 加载图片
        if (!StringUtil.isBlank(childDetails.get(groupPosition).get(childPosition).getPicPath())) {
            // A blank path skips the load and leaves the image view as it was.
            imageLoader.displayImage(childDetails.get(groupPosition).get(childPosition).getPicPath(),
                    childHolder.imageView);
        }
        // A new listener is created on every bind so that it carries this bind's group and child
        // position, not those of the row's first use.
        childHolder.root.setOnClickListener(new BuyCarGoodsClickListener(this, groupPosition,
                childPosition));
        childHolder.titleView.setText(childDetails.get(groupPosition).get(childPosition)
                .getGoodsName());
        // Concatenating with "" turns the getter's value into text; a null reference would print
        // as null.
        childHolder.timeView.setText(childDetails.get(groupPosition).get(childPosition)
                .getOverdueTime()
                + "");
        childHolder.priceView.setText(childDetails.get(groupPosition).get(childPosition).getPrice()
                + "");
        childHolder.countView.setText(childDetails.get(groupPosition).get(childPosition).getNumber()
                + "");

        // Keyed tags on a child row: R.id.tv_seller holds the group position, R.id.tv_price the
        // child position and R.id.tv_count the goods number.
        convertView.setTag(R.id.tv_seller, groupPosition);
        convertView.setTag(R.id.tv_price, childPosition);
        convertView.setTag(R.id.tv_count, childDetails.get(groupPosition).get(childPosition)
                .getGoodsNo());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The list asks only for groups that exist, and childDetails is non-null whenever
        // groupDetails has entries.
        return childDetails.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupDetails.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupDetails.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.title_buy_car, null);
            // Like childHolder, groupHolder is a shared field that is reassigned on each call.
            groupHolder = new BuyCarGroupHolder(this);

            groupHolder.root = (RelativeLayout) convertView.findViewById(R.id.rl_outter);
            groupHolder.selectAll = (CheckBox) convertView.findViewById(R.id.cb_select_all);
            groupHolder.sellerView = (TextView) convertView.findViewById(R.id.tv_seller);
            groupHolder.totalView = (TextView) convertView.findViewById(R.id.tv_heji);
            groupHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            groupHolder.unitView = (TextView) convertView.findViewById(R.id.tv_danwei);
            groupHolder.expiryView = (TextView) convertView.findViewById(R.id.tv_guoqi);
            groupHolder.cleanView = (TextView) convertView.findViewById(R.id.tv_clean);

            convertView.setTag(groupHolder);
        } else {
            groupHolder = (BuyCarGroupHolder) convertView.getTag();
        }
        // Shows the seller, total label, price and unit views, hides the select-all, expiry and
        // clean controls, and paints the header green.
        if (groupDetails.size() >= groupPosition) {
            groupHolder.selectAll.setVisibility(View.GONE);

            groupHolder.sellerView.setVisibility(View.VISIBLE);
            groupHolder.totalView.setVisibility(View.VISIBLE);
            groupHolder.priceView.setVisibility(View.VISIBLE);
            groupHolder.unitView.setVisibility(View.VISIBLE);
            groupHolder.expiryView.setVisibility(View.GONE);
            groupHolder.cleanView.setVisibility(View.GONE);

            groupHolder.root.setBackgroundResource(R.color.norvovik_green);
            // The group total is the sum of price × number over the group's goods. For example,
            // 12.5 × 2 plus 3 × 1 gives 28.
            float totalPrice = 0;
            for (int i = 0; i < childDetails.get(groupPosition).size(); i++) {
                BuyCarListDetail detail = childDetails.get(groupPosition).get(i);
                float count = detail.getNumber();
                totalPrice += detail.getPrice() * count;

            }
            // The pattern "0.0" always prints one integer digit and exactly one fraction digit, so
            // 28 becomes "28.0" and 0.4 stays "0.4".
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            groupHolder.priceView.setText(decimalFormat.format(totalPrice));
        }
        groupHolder.sellerView.setText(groupDetails.get(groupPosition).getSellerName());

        convertView.setTag(R.id.tv_seller, groupPosition);
        // Header rows store -1 as the child position and 0 in the goods slot, unlike child rows,
        // which store a real index and goods number.
        convertView.setTag(R.id.tv_price, -1);
        convertView.setTag(R.id.tv_count, 0);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // The ids reported as stable are plain positions, so an id stays tied to a position rather
        // than to a goods entry.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Package-private so that BuyCarGoodsClickListener can read goods entries by position.
     */
    List<ArrayList<BuyCarListDetail>> childDetails;
    private List<OrderListDetailBean> groupDetails;
    private BuyCarGroupHolder groupHolder = null;
    private BuyCarChildHolder childHolder = null;
    private Order4PayBean order;
    /**
     * Package-private; the click listener uses it to start the detail activity.
     */
    Context context;
    private LayoutInflater inflater;
    private CacheHelper imageLoader;
}
