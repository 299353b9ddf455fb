/*
 * Runs on the looper thread and applies MyPointsLoadTask's results to the points screen. Message 1
 * merges the fetched page into the displayed items, message 2 shows a failure toast, and message 0
 * only hides progress. Every message first stops the list's refresh animation.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;

import cn.norvovik.adapter.PointListAdapter;
import cn.norvovik.entity.MyPointItem;
import cn.norvovik.util.StringUtil;

/**
 * 加载、更新事件
 */
final class MyPointsHandler extends Handler {
	final MyPoints points;
    
    MyPointsHandler(MyPoints mypoints){
    	points = mypoints;
    }
    
    @Override
    public final void handleMessage(Message Message) {
		super.handleMessage(Message);
		
		points.ZListView.stopRefresh();
		switch (Message.what) {
		case 0:
			points.hideProg();
			break;
		case 1:
			points.hideProg();
			points.ZListView.setRefreshTime(StringUtil.getCurrentTime());
			
			try{					
				// Load-more stays on only when the page held at least 10 entries. For example, a
				// page of 7 items disables it, and a null pointInfo or list also disables it.
				if(points.pointInfo !=null && points.pointInfo.getList()!=null && points.pointInfo.getList().size()>= 10){
					points.ZListView.setPullLoadEnable(true);
					
				} else {
					points.ZListView.setPullLoadEnable(false);
				}
				//合并新加载的items
			    if(points.allItems != null){
					// allItems holds the raw page set by the loader. Copying it into items and
					// then clearing it keeps the shown list cumulative across pages, and stops the
					// same page from being merged twice.
					for(MyPointItem item:points.allItems){
						points.items.add(item);
					}
					points.allItems.clear();
				}
			    
			    points.pointsText.setText(points.pointInfo.getCurrentPoints() + "");
	            
	            // A new adapter is built and attached to the list only for the first page; later
	            // pages reuse the attached adapter.
	            if(points.adapter == null || points.pageIndex <= 1){
	            	points.adapter = new PointListAdapter(points.items, points.context);
	            }
	    		points.adapter.notifyDataSetChanged();

			}catch(Exception e){
				e.printStackTrace();
			}
			
			// This runs outside the try, so on page 1 whatever adapter exists is attached even if
			// a step above threw.
			if(points.pageIndex <= 1){
				points.ZListView.setAdapter(points.adapter);
			}
			
			break;
			
		case 2:
			points.hideProg();
			points.commonUtil.showToast("获取数据失败！");
			break;
		default:
			break;
		}
	}
}
