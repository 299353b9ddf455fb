/*
 * Background thread that fetches hot categories and brands for chooseType. It stores the value in
 * the shared rushGoods field only on code 200 and always posts one message to the activity's
 * handler.
 */
package cn.norvovik.app.activity.o2o;

import cn.norvovik.app.bean.RushGoodsBean;
import cn.ixronix.library.action.ResultBean;

/**
 * 读取热门分类与活跃品牌
 */
class TypeDataLoader extends Thread {
	final ActivityTypeChoose choose;

	TypeDataLoader(ActivityTypeChoose choose) {
		this.choose = choose;
	}

	@Override
	public void run() {
		ResultBean<RushGoodsBean> result = choose.requestHelper.getCategoryTypes(choose.chooseType);
		if (result != null && result.getCode() == 200) {
			choose.rushGoods = result.getValue();
		}
		// what is the server code, or NET_ERR when the request returned null. In that case obj is
		// empty, because TypeChooseHandler shows its own network text for NET_ERR.
		choose.handler.obtainMessage(result == null ? ActivityTypeChoose.NET_ERR : result.getCode(),
				result == null ? "" : result.getMessage()).sendToTarget();
	}
}
