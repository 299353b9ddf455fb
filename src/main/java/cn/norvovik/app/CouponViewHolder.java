/*
 * Caches the views of one inflated list row so CouponsListAdapter can rebind a recycled row
 * without repeating findViewById. It is stored as the row's tag.
 */
package cn.norvovik.app;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dodowaterfall.widget.ScaleImageView;

final class CouponViewHolder
{
  final CouponsListAdapter adapter;
  ScaleImageView image;
  TextView title;
  TextView brandName;
  TextView priceInfo;
  TextView collects;
  RelativeLayout container;
  ImageView startIcon;

  CouponViewHolder(CouponsListAdapter paramCouponsListAdapter)
  {
    this.adapter = paramCouponsListAdapter;
  }
}
