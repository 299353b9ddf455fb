/*
 * Main-thread handler that applies background results to QiangGouList: code 1 appends a loaded
 * page of goods, code 2 fills the category and brand lists, and code 3 rebinds one visible row.
 * The worker threads store their result in a field of the activity (pageInfo or rushGoods) before
 * sending the message, and this handler reads that field, so each message must follow its write.
 */
package cn.norvovik.app;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.norvovik.entity.DListBean;
import cn.norvovik.entity.ListBrandBean;
import cn.norvovik.entity.ListCategoryBean;

import java.util.ArrayList;
import java.util.List;

final class DataHandler extends Handler {
		DataHandler(QiangGouList activity) {
			this.activity = activity;
		}
		public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			try {
				System.out.println("1111111111111111111");
				// An empty page with nothing listed hides the list and shows the no-data layout
				// instead.
				if (activity.pageInfo.getDListBean().size() > 0) {
					activity.pullDownView.setVisibility(View.VISIBLE);
					// An isLast value of 1 marks the final page, so the footer shows the last-page
					// state instead of offering load more.
					if (activity.pageInfo.getIsLast() == 1) {
						activity.pullDownView.showLastPage();
					} else {
						activity.pullDownView.showLoadMore();
						activity.pullDownView.enableLoadMore();
					}
					activity.noDataLayout.setVisibility(View.GONE);
					List<DListBean> tempList =new ArrayList<DListBean>();
					for (DListBean item : activity.pageInfo.getDListBean()) {
						// dataList is re-pointed at the adapter's own item list, so the addAll
						// below appends to what the adapter shows. The same assignment simply
						// repeats for each item.
						activity.dataList = activity.goodsAdapter.getItems();
						tempList.add(item);
					}
					activity.dataList.addAll(tempList);
					activity.goodsAdapter.notifyDataSetChanged();
				} else if (activity.goodsList.size() == 0) {
                   activity.pullDownView.setVisibility(View.GONE);
                   activity.noDataLayout.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				Log.e("err", e.toString());
			}
			// Progress is hidden after every outcome, including a caught exception.
			activity.hideProg();
			break;
		case 2:
			try {
				System.out.println(activity.rushGoods.getListCategory().size());
				// Categories and brands are merged separately, and an empty list leaves its
				// adapter untouched.
				if (activity.rushGoods.getListCategory().size() != 0) {
					List<ListCategoryBean> tempList =new ArrayList<ListCategoryBean>();
					for (ListCategoryBean item : activity.rushGoods.getListCategory()) {
						activity.categoryList = activity.categoryAdapter.getItems();
						tempList.add(item);
					}
					activity.categoryList.addAll(tempList);
					activity.categoryAdapter.notifyDataSetChanged();
				}
			
				if (activity.rushGoods.getListBrand().size() != 0) {
					List<ListBrandBean> tempList =new ArrayList<ListBrandBean>();
					for (ListBrandBean item : activity.rushGoods.getListBrand()) {
						activity.brandList = activity.brandAdapter.getItems();
						tempList.add(item);
					}
					activity.brandList.addAll(tempList);
					activity.brandAdapter.notifyDataSetChanged();
				}
					
			} catch (Exception e) {
				e.printStackTrace();
			}
			activity.hideProg();
			break;
		case 3:
			int itemPosition = activity.selectedPosition; //对应的列表item索引
            // selectedPosition is treated as one past the goodsList index, and it is read before
            // the visibility check. ItemRefreshHandler triggers this only when selectedPosition is
            // non-zero, which keeps the index at 0 or above.
            DListBean dataItem = activity.goodsList.get(itemPosition-1);   //通过索引获取到对应的数据源item
            int firstItem = activity.listView.getFirstVisiblePosition();
            int lastItem  = activity.listView.getLastVisiblePosition();
            if (itemPosition < firstItem || itemPosition > lastItem){ //不在可见范围内则不更新
                return ;
            }
            // getChildAt counts from the first visible row. Example: itemPosition 5 with rows 3 to
            // 8 visible gives child 2.
            int vi = itemPosition - firstItem;
            ViewHolder holder = (ViewHolder) activity.listView.getChildAt(vi).getTag(); //取当前可见列表中对应的那条
            activity.setAndSaveItem(holder, dataItem);
			break;
		}
		}
		final QiangGouList activity;
	}
