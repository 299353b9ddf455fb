/*
 * Main-thread handler that applies OrderHistoryLoadThread results to the MyOder_History screen. It
 * shows the list or the empty layout, sets whether load-more stays available from the page's
 * isLast flag, and hides the progress indicator. orderBean must be filled in before message 1
 * arrives.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import cn.norvovik.entity.List_myorder_dlistBean;

import java.util.ArrayList;
import java.util.List;

final class OrderHistoryHandler extends Handler{
    final MyOder_History history;
    OrderHistoryHandler(MyOder_History history){
        this.history = history;
    }
    /**
     * Message 0 reports a failed fetch. Message 1 appends the loaded rows to the adapter's list,
     * so pages accumulate.
     */
    @Override
    public final void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 0:
                history.hideProg();
                history.commonUtil.showToast("获取数据失败！");
                break;
            case 1:
                try {
                    // Unlike MyOrderHandler, any empty page hides the list and shows the empty
                    // layout, even when earlier pages are loaded.
                    if(history.orderBean.getMyorder_pageinfo().getList_myorder_dlist().size()>0){
                        history.pullDownView.setVisibility(View.VISIBLE);//显示可刷新view
                        // isLast 1 is the final page. Other values call enableLoadMore, where
                        // MyOrderHandler calls resetLoadMore.
                        if(history.orderBean.getMyorder_pageinfo().getIsLast()==1){
                            history.pullDownView.disableLoadMore();
                        }else{
                            history.pullDownView.enableLoadMore();
                        }

                        history.noDataLayout.setVisibility(View.GONE);
                        List<List_myorder_dlistBean> list =new ArrayList<List_myorder_dlistBean>();
                        for (List_myorder_dlistBean order : history.orderBean.getMyorder_pageinfo().getList_myorder_dlist()) {
                            // Points orderList at the adapter's list, so addAll below updates the
                            // adapter's data directly.
                            history.orderList=history.orderAdapter.getOrders();
                            //将查询到的数据添加到临时变量
                            list.add(order);
                        }
                        history.orderList.addAll(list);
                        history.orderAdapter.notifyDataSetChanged();
                    }else{
                        history.pullDownView.setVisibility(View.GONE);//隐藏展示数据布局，显示空数据布局
                        history.noDataLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("err", e.toString());
                }
                // Outside the try, so progress hides even after a logged exception.
                history.hideProg();
                break;
            default:
        }
    }
}
