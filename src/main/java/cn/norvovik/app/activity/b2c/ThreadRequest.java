/*
 * Loads one page of goods for the current community, page, category, type, search text and tags
 * off the UI thread and sends the result code or NET_ERR.
 */
package cn.norvovik.app.activity.b2c;

/**
 * 读取社区购物商品列表（当前社区、分类、页码）
 */
class ThreadRequest extends Thread {
	final ActivityB2C activity;

	ThreadRequest(ActivityB2C activity, byte b) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// loading stays true until B2CHandlerCallback clears it.
		activity.loading = true;
		// No sort is requested: an empty field and 0.
		activity.pageResult = activity.cartManager.getB2CGoods(ActivityB2C.communityId,
				activity.pageNo, activity.categoryId, activity.typeId, activity.searchText,
				activity.tags, "", 0);
		activity.handler.sendEmptyMessage(activity.pageResult == null ? ActivityB2C.NET_ERR
				: activity.pageResult.getCode());
	}
}
