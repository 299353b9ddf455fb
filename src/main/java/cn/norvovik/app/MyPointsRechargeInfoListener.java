/*
 * Selection callback that records the chosen recharge option and shows its formatted price.
 */
package cn.norvovik.app;

import cn.norvovik.adapter.OnPointSelectedListener;
import cn.norvovik.entity.PointInfoBean;
import cn.norvovik.util.StringUtil;

/**
 * 充值切换事件
 */
final class MyPointsRechargeInfoListener implements OnPointSelectedListener {
	final MyPointsRecharge recharge;
    
    MyPointsRechargeInfoListener(MyPointsRecharge mypointsrecharge){
    	recharge = mypointsrecharge;
    }

    @Override
    public final void onPointSelected(PointInfoBean result) {
    	recharge.selected = result;
    	// The price is parsed from the option's ID. For example, ID "50" becomes 50.0f before
    	// formatting, and a non-numeric ID throws NumberFormatException.
    	recharge.priceText.setText(
    			StringUtil.formatDecimal(Float.parseFloat(recharge.selected.getID()))
    				);
    }
}
