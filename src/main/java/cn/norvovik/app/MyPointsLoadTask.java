/*
 * Runnable that fetches one page of the user's points history on a worker thread and stores it on
 * the MyPoints screen. It then signals the handler with 1 on a result or 2 on null.
 */
package cn.norvovik.app;

/**
 * 加载数据线程
 */
final class MyPointsLoadTask implements Runnable {
	final MyPoints points;
	
	MyPointsLoadTask(MyPoints mypoints){
		points = mypoints;
	}

	@Override
	public final void run() {
		// With no static user, nothing is fetched and no message is sent.
		if (MyPoints.user != null) {
			points.pointInfo = points.pointService.getMyPoints(
					MyPoints.user.getAccount(), 
					points.total,points.pageIndex);
			
			if(points.pointInfo != null){
				    points.allItems = points.pointInfo.getList();
			    	points.handler.sendEmptyMessage(1);
			    
			} else {
				points.handler.sendEmptyMessage(2);
			}
		}
	}
}
