/*
 * Loads one goods page for the current type, category, brand, keyword and page number in the
 * background; loading stays set until DListHandler clears it.
 */
package cn.norvovik.app.activity.o2o;

import cn.norvovik.app.base.BaseActivity;
import cn.norvovik.app.bean.PageInfoBean;
import cn.norvovik.app.data.CartManager;
import cn.ixronix.library.action.ResultBean;

/**
 * 读取到店兑换商品的一页（全部或独家，分类、品牌、关键字）
 */
class DListDataLoader extends Thread {
	final Activity_DList list;

	DListDataLoader(Activity_DList list) {
		this.list = list;
	}

	@Override
	public void run() {
		list.loading = true;
		ResultBean<PageInfoBean> result = new CartManager(list.context).getGoodsList(BaseActivity.userid,
				list.listType, list.categoryId, list.brandId, list.searchText, list.pageNo);
		// The message code is the reply's own code, or NET_ERR when no reply came back; the reply
		// travels as the message object.
		list.handler.obtainMessage(result == null ? BaseActivity.NET_ERR : result.getCode(), result).sendToTarget();
	}
}
