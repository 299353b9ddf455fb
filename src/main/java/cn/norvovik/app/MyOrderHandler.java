/*
 * Main-thread handler that applies loader results and local mark changes to the MyOrder screen.
 * Message 1 refreshes both tab counts from orderBean, appends the page's rows to the adapter's
 * list, and sets load-more or the empty layout. Message 2 shifts the counts after an item is
 * marked or unmarked, using loadStatus as a running offset that case 1 resets to 1 and case 2
 * advances.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import cn.norvovik.entity.List_myorder_dlistBean;

import java.util.ArrayList;
import java.util.List;

final class MyOrderHandler extends Handler{
    final MyOrder order;

    MyOrderHandler(MyOrder order){
        this.order = order;
    }

    public final void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            // Message 0: the fetch failed.
            case 0:
                order.hideProg();
                order.commonUtil.showToast("获取数据失败！");
                break;
            case 1:
                try {
                    //修改未标记/已标记顶部按钮的数量
                    order.unmarkedButton.setText("未标记使用("+order.orderBean.getUnstampNum()+")");
                    order.markedButton.setText("已标记使用("+order.orderBean.getStampNum()+")");
                    // Fresh counts: the next mark change is the first since this load.
                    order.loadStatus = 1;

                    // Only a non-empty page changes the list. An empty page shows the empty layout
                    // only when the adapter holds no rows, so an empty later page keeps earlier
                    // rows visible.
                    if(order.orderBean.getMyorder_pageinfo().getList_myorder_dlist().size()>0){
                        order.pullDownView.setVisibility(View.VISIBLE);//显示可刷新view
                        // isLast 1 marks the final page, so load-more is turned off. Any other
                        // value turns it back on.
                        if(order.orderBean.getMyorder_pageinfo().getIsLast()==1){
                            order.pullDownView.disableLoadMore();
                        }else{
                            order.pullDownView.resetLoadMore();
                        }

                        order.noDataLayout.setVisibility(View.GONE);
                        List<List_myorder_dlistBean> list =new ArrayList<List_myorder_dlistBean>();
                        for (List_myorder_dlistBean couponbean : order.orderBean.getMyorder_pageinfo().getList_myorder_dlist()) {
                            // Re-pointed on every row so orderList is the adapter's own list;
                            // addAll below then changes what the adapter displays.
                            order.orderList=order.orderAdapter.getOrders();
                            //将查询到的数据添加到临时变量
                            list.add(couponbean);
                        }
                        order.orderList.addAll(list);
                        order.orderAdapter.notifyDataSetChanged();
                    }else if(order.orderAdapter.getOrders().size()==0){
                        order.pullDownView.setVisibility(View.GONE);//隐藏展示数据布局，显示空数据布局
                        order.noDataLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("err", e.toString());
                }
                // Outside the try, so the progress indicator hides whether or not parsing
                // succeeded.
                order.hideProg();

                break;
            case 2:
                try {
                    System.out.println(order.totalCount);
                    // For totalCount 0, marking moves items from unmarked to marked. With unmarked
                    // 5 and loadStatus 1, the labels show 4 and stamp+1, then loadStatus becomes
                    // 2.
                    if(order.totalCount==0){
                        order.unmarkedButton.setText("未标记使用("+(order.orderBean.getUnstampNum()-order.loadStatus)+")");
                        order.markedButton.setText("已标记使用("+(order.orderBean.getStampNum()+order.loadStatus)+")");

                        // When the shifted unmarked count reaches 0, the empty layout replaces the
                        // list. For example, unmarked 1 with loadStatus 1 gives 0.
                        if((order.orderBean.getUnstampNum()-order.loadStatus)==0){
                            order.pullDownView.setVisibility(View.GONE);//隐藏展示数据布局，显示空数据布局
                            order.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // For any other totalCount the shift runs the other way. With stamp 3 and
                        // loadStatus 1, the labels show 2 marked and unstamp+1 unmarked.
                        order.unmarkedButton.setText("未标记使用("+(order.orderBean.getUnstampNum()+order.loadStatus)+")");
                        order.markedButton.setText("已标记使用("+(order.orderBean.getStampNum()-order.loadStatus)+")");

                        // The empty layout appears once the shifted marked count reaches 0.
                        if((order.orderBean.getStampNum()-order.loadStatus)==0){
                            order.pullDownView.setVisibility(View.GONE);//隐藏展示数据布局，显示空数据布局
                            order.noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Incremented after the labels are computed; each load sets it back to 1, so
                    // the first change after a load shifts the counts by one.
                    order.loadStatus+=1;
                } catch (Exception e) {
                    // Failures here leave loadStatus unchanged, because the increment sits inside
                    // the try.
                    e.printStackTrace();
                }

                break;

        }
    }
}
