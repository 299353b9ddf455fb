/*
 * Wheel listener that stores the text of the selected entry as originalProfession.
 */
package cn.norvovik.app;

import cn.norvovik.view.wheel.AbstractWheel;
import cn.norvovik.view.wheel.OnWheelItemSelectedListener;

/**
 * 滚动事件
 */
final class MyinfoWheelItemListener implements OnWheelItemSelectedListener {
    final Myinfo myinfo;
    
    private final String[] items;
    
    MyinfoWheelItemListener(Myinfo myinfo, String[] items){
        this.myinfo = myinfo;
        this.items = items;
    }

	@Override
	public final void onDateWheelChanged(AbstractWheel wheel) {

		//保存职业
		myinfo.originalProfession = items[wheel.getCurrentItem()];
	}
}
