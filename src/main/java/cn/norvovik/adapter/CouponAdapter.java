/*
 * Binds coupon beans to recycled list rows. Each row has a holder that caches its views and the
 * bean currently shown. Each bind collapses the barcode section and shows the toggle text only
 * when the coupon has a barcode path. BarCodeToggleListener reads the holder back from the
 * toggle's tag to expand or collapse that section, and then calls the CouponCallback given here.
 */
package cn.norvovik.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norvovik.app.R;
import cn.norvovik.entity.MycouponList_pageinfoBean;

import com.example.android.bitmapfun.util.ImageFetcher;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public final class CouponAdapter extends BaseAdapter {
	
	private DisplayImageOptions imageOptions;
	private Context context; 
	private ImageFetcher imageFetcher;
	Bitmap placeholder = null;
    private List<MycouponList_pageinfoBean> coupons = null;
    /**
     * Package-visible so that BarCodeToggleListener can reach the callback through the adapter it
     * holds.
     */
    CouponCallback listener ;
	public CouponAdapter(Context context, List<MycouponList_pageinfoBean> coupons , CouponCallback listener)
	{
		this.context = context ;
		this.coupons = coupons ;
		this.listener = listener ;
		   imageFetcher = new ImageFetcher(context, 240);
		   imageFetcher.setLoadingImage(R.drawable.moren);
	}
	
	/**
	 * Returns the same list the adapter reads from, so changes made through it show up on the next
	 * getView.
	 */
	public final List<MycouponList_pageinfoBean> getCoupons(){
		return coupons;
	}
	
	@Override
	public final int getCount() {
		// The list must not be null, because no null check is made here.
		return coupons.size();
	}

	@Override
	public final Object getItem(int arg0) {
		return coupons.get(arg0);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup arg2) {
		LayoutInflater inflater = LayoutInflater.from(context);
		CouponViewHolder holder;
		MycouponList_pageinfoBean bean = coupons.get(position);
		// A new row is inflated and wired once. Later binds reuse it and get the holder back from
		// the row's tag.
		if (convertView == null) {
			
			holder = new CouponViewHolder(this);
			convertView = inflater.inflate(R.layout.mycoupon, null);
			convertView.setTag(holder);
			
			
			holder.picture =(ImageView)convertView.findViewById(R.id.mycouponlist_image);
			holder.barCodeImage = (ImageView)convertView.findViewById(R.id.mycouponcompare);
			holder.couponIcon = (ImageView)convertView.findViewById(R.id.m);
			holder.brandText  =(TextView)convertView.findViewById(R.id.mycouponlist_tv1);
			holder.titleText  =(TextView)convertView.findViewById(R.id.mycouponlist_tv2);
			holder.dateText = (TextView)convertView.findViewById(R.id.mycoupontitle_date);
			holder.priceText  =(TextView)convertView.findViewById(R.id.mycouponlist_price);
			holder.ruleText = (TextView)convertView.findViewById(R.id.mycouponlist_tv3);
			holder.barCodeText = (TextView)convertView.findViewById(R.id.mycouponcompare_tv);
			holder.moreText = (TextView)convertView.findViewById(R.id.mycouponlist_othermore);
			holder.barCodeLayout = (LinearLayout)convertView.findViewById(R.id.couponcompare);	
			holder.barCodeImageLayout = (RelativeLayout)convertView.findViewById(R.id.mycouponlist_image_rel);		
			// New rows start collapsed. The toggle listener flips this state.
			holder.barCodeLayout.setVisibility(View.GONE);
			holder.barCodeImageLayout.setVisibility(View.GONE);
			
			// The toggle text carries the holder so the shared click listener can find which row
			// was clicked.
			holder.moreText.setTag(holder);
			holder.moreText.setOnClickListener(new BarCodeToggleListener(this));
		} else {
			holder = (CouponViewHolder) convertView.getTag();
		}
		try {
			// Rebinding the bean on every call keeps the click listener working on the coupon now
			// shown, not on the one shown before the row was recycled.
			holder.bean = bean;
			
			// Collapses again on every bind, because a recycled row may still be expanded from its
			// earlier position.
			holder.barCodeLayout.setVisibility(View.GONE);
			holder.barCodeImageLayout.setVisibility(View.GONE);
			
			holder.brandText.setText(this.coupons.get(position).getBrandName() );
			// Titles longer than 26 characters are cut to their first 25 and get "..." added. A
			// 30-character title becomes 28 characters, while a title of exactly 26 is shown
			// whole.
			if (this.coupons.get(position).getTitle().length() > 26) {
				holder.titleText.setText(this.coupons.get(position).getTitle().substring(0,25)+"...");
			} else {
				holder.titleText.setText(this.coupons.get(position).getTitle());
			}			
			
			holder.barCodeText.setText(this.coupons.get(position).getBarCode());			
			
			holder.dateText.setText(this.coupons.get(position).getExpDate());
			holder.priceText.setText(this.coupons.get(position).getPrice().toString());
			ImageLoader.getInstance().displayImage(this.coupons.get(position).getPicPath(), holder.picture,imageOptions);			
			ImageLoader.getInstance().displayImage(this.coupons.get(position).getBarCodePath(), holder.barCodeImage,imageOptions);			
			

			holder.picture.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.barCodeImage.setScaleType(ImageView.ScaleType.FIT_XY);
			// A null path also makes the toggle visible, because "".equals(null) is false. Only an
			// empty string hides it.
			if(!"".equals(bean.getBarCodePath())){
				holder.moreText.setVisibility(View.VISIBLE);
				holder.moreText.setText(" +使用条码 ");
			}else{
				holder.moreText.setVisibility(View.GONE);
			}
			
		} catch (Exception e) {
			 e.printStackTrace();
			System.out.println("apdater="+e.toString());
		}
		return convertView;
	}
}
