/*
 * Adapter toggle callback that asks the order screen's pull-down list to redraw. postInvalidate
 * queues the redraw, so it may be called from any thread.
 */
package cn.norvovik.app;

import cn.norvovik.adapter.OffersToggleListener;

/**
 * 重绘 LISTVIEW 行读取状态事件
 */
final class MyOrderRedrawListener implements OffersToggleListener {
    final MyOrder order;
    
    MyOrderRedrawListener(MyOrder f){
        order =  f;
    }

	@Override
	public final void onOffersToggled() {
		order.pullDownView.postInvalidate();
	}
}
