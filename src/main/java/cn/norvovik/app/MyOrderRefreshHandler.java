package cn.norvovik.app;

import android.os.Handler;
import android.view.View;

final class MyOrderRefreshHandler extends Handler{
    final MyOrder order;

    MyOrderRefreshHandler(MyOrder order){
        this.order = order;
    }
    // 设置刷新时的动作
    public final void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 1:
                // Without a network the list is left untouched and the retry button shows.
                if(order.commonUtil.isNetworkAvailable()){
                    order.outNetButton.setVisibility(View.GONE);
                    order.pageNumber = 1;

                    if (order.orderList != null) {
                        order.orderList.clear();
                        order.pageItems.clear();
                        order.orderAdapter.notifyDataSetChanged();// 更新页表数据
                    }
                    order.showProg();
                    new MyOrderLoadThread(order).start();
                }
                else{
                    order.commonUtil.showToast("请检查您的网络");
                    order.outNetButton.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                order.pageNumber++;
                new MyOrderLoadThread(order).start();
                break;
        }
    }
}
