package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.norvovik.entity.MycouponList_pageinfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表LOAD事件
 */
final class MycouponListHandler extends Handler {
    final Mycoupon_List coupons;
    
    /**
     * Appends a fetched page of coupons to the list.
     */
    MycouponListHandler(Mycoupon_List mycoupon){
    	coupons = mycoupon;
    }
    
    /**
	 * 提取LOAD信息
	 */
    @Override
    public final void handleMessage(Message message) {
	
		try {
			coupons.hideProg();
			// 0 is View.VISIBLE; an empty page with nothing listed hides the list again with 8, View.GONE.
			coupons.pullDownView.setVisibility(View.VISIBLE);
				
			List<MycouponList_pageinfoBean> orders = coupons.couponBean.getMycouponList_pageinfoBean();
			
			//整个过程无法获取新数据
			if(coupons.couponBean.getIsLast() == 1){
				coupons.pullDownView.hideFooter();
			}else{
				coupons.pullDownView.showFooter();
				coupons.pullDownView.enableLoadMore();
			}
			
			// Only non-empty pages are appended; an empty page shows the "no data" layout when nothing is listed.
			if (orders.size() > 0) {
				//保存BEAN
				try {
					List<MycouponList_pageinfoBean> newOrderList = 
						new ArrayList<MycouponList_pageinfoBean>();
					
					for (MycouponList_pageinfoBean orderItem : orders) {
						// The list is taken from the adapter, so addAll and the following notify
						// act on the adapter's own items.
						coupons.coupons = coupons.adapter.getCoupons();
						newOrderList.add(orderItem);
					}

					coupons.coupons.addAll(newOrderList);
					coupons.adapter.notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}

			} else if (coupons.adapter.getCoupons() == null || coupons.adapter.getCoupons().size() == 0) {
				//如果没有数据的处理
				coupons.pullDownView.setVisibility(View.GONE);
				coupons.noDataLayout.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			Log.e("err", e.toString());
		}
		
	}
}
