/*
 * Receives listSelectedDetail from CheckedChangeListener after every checkbox toggle.
 */
package cn.norvovik.adapter;

import cn.norvovik.entity.BuyCarListDetail;

import java.util.List;

public interface OnSelectionChangedListener {

	void onSelectionChanged(List<BuyCarListDetail> selectedDetailList);
}
