/*
 * Returns the chosen category or brand to the caller as RESULT_OK with its type, id and name, plus
 * an empty etString, then closes the chooser.
 */
package cn.norvovik.app.activity.o2o;

import android.app.Activity;
import android.content.Intent;

import cn.norvovik.app.adapter.ListItemGridTypeAdapter;
import cn.norvovik.app.bean.ListCategoryTypeBean;

/**
 * 选中分类或品牌：带回类型、编号与名称
 */
class CategoryClickListener implements ListItemGridTypeAdapter.GridTypeListener {
	final ActivityTypeChoose choose;

	CategoryClickListener(ActivityTypeChoose choose) {
		this.choose = choose;
	}

	@Override
	public void onGridTypeSelected(ListCategoryTypeBean type) {
		Intent intent = new Intent();
		intent.putExtra("type", type.getType());
		intent.putExtra("id", type.getID());
		intent.putExtra("name", type.getName());
		intent.putExtra("etString", "");
		choose.setResult(Activity.RESULT_OK, intent);
		choose.finish();
	}
}
