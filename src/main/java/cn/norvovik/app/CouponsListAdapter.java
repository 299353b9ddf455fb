/*
 * Feeds the coupon list view from the collectList kept on Coupons_Activity rather than from a list
 * of its own. Construction replaces that list with an empty LinkedList, addItems appends pages to
 * it, and getCount, getItem and getView read it. getView also stores the item it binds in the
 * activity's lastItem, so that field holds the item of the most recent bind. Rows reuse a
 * CouponViewHolder kept in the view tag.
 */
package cn.norvovik.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dodola.model.DuitangInfo;
import com.dodowaterfall.widget.ScaleImageView;

import java.util.LinkedList;
import java.util.List;

import me.maxwin.view.XListView;

public final class CouponsListAdapter extends BaseAdapter
{
  final Coupons_Activity activity;
  private Context context;
  private XListView listView;

  public CouponsListAdapter(Coupons_Activity paramCoupons_Activity, Context paramContext, XListView paramXListView)
  {
    this.activity = paramCoupons_Activity;
    this.context = paramContext;
    // Creating an adapter discards any items already in the activity's list, so it has to come
    // before the first addItems.
    paramCoupons_Activity.collectList = new LinkedList<>();
    this.listView = paramXListView;
  }

  /**
   * Appends after the existing items without calling notifyDataSetChanged.
   */
  public final void addItems(List<DuitangInfo> paramList)
  {
    this.activity.collectList.addAll(paramList);
  }

  @Override
  public final int getCount()
  {
    return this.activity.collectList.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.activity.collectList.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // Every position reports id 0.
    return 0L;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    // Set first, so the rest of the bind reads the item through lastItem.
    this.activity.lastItem = this.activity.collectList.get(paramInt);
    LayoutInflater localLayoutInflater = LayoutInflater.from(this.context);
    CouponViewHolder localCouponViewHolder;
    // A null convertView means there is no row to recycle, so infos_list2 is inflated without a
    // parent and the lookups are kept in a new holder on the tag. Otherwise the tag holds the
    // holder made when that row was inflated.
    if (paramView == null)
    {
      localCouponViewHolder = new CouponViewHolder(this);
      paramView = localLayoutInflater.inflate(R.layout.infos_list2, null);
      paramView.setTag(localCouponViewHolder);
      localCouponViewHolder.image = ((ScaleImageView)paramView.findViewById(R.id.gridview_pic));
      localCouponViewHolder.brandName = ((TextView)paramView.findViewById(R.id.gridview_cname));
      localCouponViewHolder.container = ((RelativeLayout)paramView.findViewById(R.id.news_list));
      localCouponViewHolder.title = ((TextView)paramView.findViewById(R.id.gridview_title));
      localCouponViewHolder.priceInfo = ((TextView)paramView.findViewById(R.id.gridview_priceinfo));
      localCouponViewHolder.collects = ((TextView)paramView.findViewById(R.id.gridview_coll));
      localCouponViewHolder.startIcon = ((ImageView)paramView.findViewById(R.id.gridview_start));
    }
    else
    {
      localCouponViewHolder = (CouponViewHolder)paramView.getTag();
    }
    // Any exception while binding is printed, and the row is returned with whatever was set before
    // the failure.
    try
    {
      // Logs the image source and height of each bound item to standard output.
      System.out.println(this.activity.lastItem.getIsrc() + "," + this.activity.lastItem.getHeight());
      // The height comes from the item, so each image keeps the height
      // the data reports.
      localCouponViewHolder.image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, this.activity.lastItem.getHeight()));
      localCouponViewHolder.brandName.setText(this.activity.lastItem.getBrandName());
      localCouponViewHolder.title.setText(this.activity.lastItem.getMsg());
      localCouponViewHolder.priceInfo.setText(this.activity.lastItem.getPriceInfo());
      // When ctype is 2, the collect count and star icon are hidden. For any other
      // ctype they are shown and filled in, which also resets recycled rows.
      if (2 == this.activity.lastItem.getCtype())
      {
        localCouponViewHolder.collects.setVisibility(View.GONE);
        localCouponViewHolder.startIcon.setVisibility(View.GONE);
      }
      else
      {
        localCouponViewHolder.collects.setVisibility(View.VISIBLE);
        localCouponViewHolder.startIcon.setVisibility(View.VISIBLE);
        localCouponViewHolder.collects.setText(this.activity.lastItem.getCollects());
      }
      this.activity.imageFetcher.loadImage(this.activity.lastItem.getIsrc(), localCouponViewHolder.image);
      this.activity.imageFetcher.setLoadingImage(R.drawable.touming);
      localCouponViewHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return paramView;
  }
}
