/*
 * Click handler for the tab whose active button is unmarkedButton. It closes any open cursors,
 * swaps the tab styling, sets totalCount to 0, empties the list and shows progress. Online, it
 * starts MyOrderLoadThread, which passes totalCount as a string and messages orderHandler.
 * Offline, it builds a MyorderBean from the local "orderlist" and "orderstamp" tables and sends
 * message 1 itself, so the handler receives the same signal either way.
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
 * 订单列表TAB事件
 */
final class OrderListTabListener implements View.OnClickListener {
	final MyOrder order;
    
    OrderListTabListener(MyOrder myorder){
        order = myorder;
    } 

	@Override
	public final void onClick(View v) {
		
		// Both tab listeners set loadStatus to 1 at the start of a switch.
		order.loadStatus = 1;
		
		// Cursors left open by an earlier switch are closed before new queries reuse these fields.
		if(order.orderCursor != null){
			order.orderCursor.close();
		}
		
		if(order.pendingCursor != null){
			order.pendingCursor.close();
		}
		if(order.stampCursor != null){
			order.stampCursor.close();
		}
		
		// These styles mirror OrderMarkedTabListener. Here unmarkedButton gets zzi and white text,
		// and markedButton gets zzi1 and the green color.
		order.markedButton.setBackgroundResource(R.drawable.zzi1);
		order.unmarkedButton.setBackgroundResource(R.drawable.zzi);
    	      
	    order.unmarkedButton.setTextColor(Color.WHITE);
	    order.markedButton.setTextColor(order.getResources().getColor(R.color.norvovik_green));
	    order.markIcon.setBackgroundResource(R.drawable.z11);
	    
	    // MyOrderLoadThread sends this value as String.valueOf(totalCount); the other tab uses 1.
	    order.totalCount = 0;
	    // Only orderList is null-checked; pageItems and orderAdapter are used under the same
	    // check. Clearing and notifying removes the previous tab's rows before new data arrives.
	    if(order.orderList != null){
		    order.orderList.clear();
		    order.pageItems.clear();
		    order.orderAdapter.notifyDataSetChanged();
	    }
	    
	    // Progress is shown for both paths; the handler that receives the result is expected to
	    // hide it.
	    order.showProg();
	    
	    //判断是否有网络
	    boolean isNetWorkAvailable = order.commonUtil.isNetworkAvailable();
	    // Offline, the page is rebuilt from SQLite on the UI thread instead of from the network.
	    if(!isNetWorkAvailable){
	    	
	    	order.orderBean = new MyorderBean();
	    		
			Myorder_pageinfoBean orderPage = new Myorder_pageinfoBean();
			List<List_myorder_dlistBean> orderList = new ArrayList<List_myorder_dlistBean>();
			new ArrayList<>();
			// All rows of orderlist are read with no selection or ordering. Each row becomes one
			// List_myorder_dlistBean with six copied columns.
			order.orderCursor = order.database.query("orderlist", new String[]{"id", "exchdateText", "goodsname", "sellername", "picpath", "rdays"}, null, null, null, null, null);
			while(order.orderCursor.moveToNext()){
				List_myorder_dlistBean orderBean = new List_myorder_dlistBean();
				orderBean.setID(order.orderCursor.getInt(order.orderCursor.getColumnIndex("id")));
				orderBean.setExchDateText(order.orderCursor.getString(order.orderCursor.getColumnIndex("exchdateText")));
				orderBean.setGoodsName(order.orderCursor.getString(order.orderCursor.getColumnIndex("goodsname")));
				orderBean.setSellerName(order.orderCursor.getString(order.orderCursor.getColumnIndex("sellername")));
				orderBean.setPicPath(order.orderCursor.getString(order.orderCursor.getColumnIndex("picpath")));
				orderBean.setRDays(order.orderCursor.getString(order.orderCursor.getColumnIndex("rdays")));
				
				orderList.add(orderBean);
			}
			
			orderPage.setList_myorder_dlist(orderList);
			// isLast 1 marks the cached page as the only page.
			orderPage.setIsLast(1);
			
			order.stampCursor = order.database.query("orderstamp", new String[]{"isstamp", "unisstamp"}, null, null, null, null, null);
			// Only the first orderstamp row is read. With no rows, the stamp counts keep the
			// bean's defaults.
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
	        
	        // Every cursor is closed before returning, so the next switch finds no open cursors
	        // from this one.
	        if(order.orderCursor != null){
				order.orderCursor.close();
			}
			
			if(order.pendingCursor != null){
				order.pendingCursor.close();
			}
			
			if(order.stampCursor != null){
				order.stampCursor.close();
			}
			
		    // Returning here keeps the network thread below from also starting.
		    return;
	    }
	       
	    // 在线加载订单列表
	    new MyOrderLoadThread(order).start();
	}
}
