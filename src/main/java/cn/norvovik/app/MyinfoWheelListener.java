/*
 * One listener serves four wheels and dispatches on the view id. The generic wheel, year, month
 * and day each write their selection into Myinfo.
 */
package cn.norvovik.app;

import cn.norvovik.view.wheel.AbstractWheel;
import cn.norvovik.view.wheel.OnWheelItemSelectedListener;

/**
 * 日期及选项滚轮变化事件
 */
final class MyinfoWheelListener implements OnWheelItemSelectedListener {
    final Myinfo myinfo;
    
    MyinfoWheelListener(Myinfo myinfo){
        this.myinfo = myinfo;
    }

	@Override
	public final void onDateWheelChanged(AbstractWheel wheel) {

		switch(wheel.getId()){
		case R.id.wheel :
			myinfo.tempValue = wheel.getCurrentItem();
			break;
		case R.id.wyear :
			// Year index 0 maps to baseYear - 100. For example, baseYear 2000 and index 85 give
			// 1985. The day wheel is then updated with -1.
			myinfo.selectedYear = myinfo.baseYear - 100 + wheel.getCurrentItem();	
			myinfo.updateDayWheel( -1);	
			break;
		case R.id.wmonth :
			// updateDayWheel gets the zero-based month index before selectedMonth stores the
			// one-based value. For example, index 1 passes 1 and stores 2.
			myinfo.updateDayWheel( wheel.getCurrentItem());	
			myinfo.selectedMonth = wheel.getCurrentItem() + 1;	
			break;
		case R.id.wday :
			// Day index 0 is stored as day 1.
			myinfo.selectedDay = wheel.getCurrentItem() + 1;
			break;
		default:
			break;
		}
	}
}
