/*
 * Click handler for the tab whose active button is markedButton. It mirrors OrderListTabListener
 * but sets totalCount to 1 and uses the z22 icon. Online, it starts MyOrderLoadThread. Offline, it
 * fills a MyorderBean from the local "orderlistmarked" and "orderstamp" tables and sends message 1
 * to orderHandler itself.
 */
package cn.norvovik.app;

import android.graphics.Color;
import android.os.Message;
import android.view.View;

import cn.norvovik.entity.List_myorder_dlistBean;
import cn.norvovik.entity.MyorderBean;
import cn.norvovik.entity.Myorder_pageinfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单收藏TAB事件
 */
final class OrderMarkedTabListener implements View.OnClickListener {
    final MyOrder order;
    
    OrderMarkedTabListener(MyOrder f){
        order = f;
    }

	@Override
	public final void onClick(View v) {
		
		// Both tab listeners set loadStatus to 1 at the start of a switch.
		order.loadStatus = 1;
		
		// Cursors from an earlier switch are closed before the fields are reused for new queries.
		if(order.orderCursor != null){
			order.orderCursor.close();
		}
		
		if(order.pendingCursor != null){
			order.pendingCursor.close();
		}
		if(order.stampCursor != null){
			order.stampCursor.close();
		}
		
		// These styles are the inverse of the other tab: markedButton gets zzi and white text, and
		// unmarkedButton gets zzi1 and the green color.
		order.markedButton.setBackgroundResource(R.drawable.zzi);
		order.unmarkedButton.setBackgroundResource(R.drawable.zzi1);
    	
	    order.markedButton.setTextColor(Color.WHITE);
	    order.unmarkedButton.setTextColor(order.getResources().getColor(R.color.norvovik_green));
	    order.markIcon.setBackgroundResource(R.drawable.z22);
	    
	    // MyOrderLoadThread sends this as the string "1"; the other tab uses 0.
	    order.totalCount = 1;
	    // Only orderList is null-checked before pageItems and orderAdapter are used. Clearing them
	    // removes the previous tab's rows.
	    if(order.orderList != null){
		    order.orderList.clear();
		    order.pageItems.clear();
		    order.orderAdapter.notifyDataSetChanged();
	    }
	    
	    order.showProg();
	    
	    //判断是否有网络
	    boolean isNetWorkAvailable = order.commonUtil.isNetworkAvailable();
	    // Offline, the marked page is rebuilt from local tables on the UI thread.
	    if(!isNetWorkAvailable){
	    	
	    	order.orderBean = new MyorderBean();
	    		
			Myorder_pageinfoBean orderPage = new Myorder_pageinfoBean();
			List<List_myorder_dlistBean> orderList = new ArrayList<List_myorder_dlistBean>();
			new ArrayList<>();
			// Every row of orderlistmarked is read with no selection or ordering, one bean per
			// row.
			order.orderCursor = order.database.query("orderlistmarked", new String[]{"id", "exchdateText", "goodsname", "sellername", "picpath", "rdays"}, null, null, null, null, null);
			while(order.orderCursor.moveToNext()){
				List_myorder_dlistBean orderBean = new List_myorder_dlistBean();
				orderBean.setID(order.orderCursor.getInt(order.orderCursor.getColumnIndex("id")));
				orderBean.setExchDateText(order.orderCursor.getString(order.orderCursor.getColumnIndex("exchdateText")));
				orderBean.setGoodsName(order.orderCursor.getString(order.orderCursor.getColumnIndex("goodsname")));
				orderBean.setSellerName(order.orderCursor.getString(order.orderCursor.getColumnIndex("sellername")));
				orderBean.setPicPath(order.orderCursor.getString(order.orderCursor.getColumnIndex("picpath")));
				orderBean.setRDays(order.orderCursor.getString(order.orderCursor.getColumnIndex("rdays")));
				
				// Runs once per row; the cursor from the previous pass is closed first.
				if(order.pendingCursor != null){
					order.pendingCursor.close();
				}
				// The query has no selection, so each pass opens the same full orderdlistmarked
				// result. Its rows are not read here.
				order.pendingCursor = order.database.query("orderdlistmarked", new String[]{"id", "name", "readtext", "picpath"}, null, null, null, null, null);		
				orderList.add(orderBean);
			}
			
			orderPage.setList_myorder_dlist(orderList);
			// isLast 1 marks the cached page as the only page.
			orderPage.setIsLast(1);
			
			order.stampCursor = order.database.query("orderstamp", new String[]{"isstamp", "unisstamp"}, null, null, null, null, null);
			// Only the first orderstamp row supplies the stamp counts. With no rows, the bean's
			// defaults stay.
			if(order.stampCursor.moveToNext()){
				order.orderBean.setStampNum(order.stampCursor.getInt(order.stampCursor.getColumnIndex("isstamp")));
				order.orderBean.setUnstampNum(order.stampCursor.getInt(order.stampCursor.getColumnIndex("unisstamp")));	
			}
			
			order.orderBean.setMyorder_pageinfo(orderPage);
			
	        if (order.orderBean != null) {      	
	            Message toMain = new Message();   
	            toMain.what = 1;   
	            order.orderHandler.sendMessage(toMain); 
	        }
	        
	        // The list and detail cursors are closed once the message has been sent.
	        if(order.orderCursor != null){
				order.orderCursor.close();
			}
			
			if(order.pendingCursor != null){
				order.pendingCursor.close();
			}
			
		    // Returning here keeps the network thread below from also starting.
		    return;
	    }
	       
	    // 在线加载订单列表
	    new MyOrderLoadThread(order).start();
	    
	}
}
