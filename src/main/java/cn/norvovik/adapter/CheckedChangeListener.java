/*
 * Updates BuyCarAdapter's selection state when a checkbox toggles. A header's select-all box adds
 * or removes all of its group's details. A child box adds or removes one detail and then
 * recomputes whether its group is fully selected. Goods are mostly matched by getGoodsNo() rather
 * than by object identity. Each toggle ends by passing listSelectedDetail to the adapter's
 * listener.
 */
package cn.norvovik.adapter;

import android.widget.CompoundButton;

import cn.norvovik.entity.BuyCarListDetail;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
	/**
	 * Used for child boxes; integer stays null.
	 */
	public CheckedChangeListener(BuyCarAdapter adapter,BuyCarListDetail detail) {
		this.adapter=adapter;
		this.detail = detail;
	}
	final BuyCarAdapter adapter;
	/**
	 * Used for header boxes; detail stays null.
	 */
	public CheckedChangeListener(BuyCarAdapter adapter,Integer integer) {
		this.adapter=adapter;
		this.integer = integer;
	}
	private BuyCarListDetail detail;
	private Integer integer;
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int id = buttonView.getId();
		// Boxes are told apart by view id, compared against the ids in the adapter's last-bound
		// holders.
		if (id == adapter.holderGroup.selectAllBox.getId()) {
			adapter.mapGroup.put(integer, Boolean.valueOf(isChecked));
			if (isChecked) {
				if (!adapter.listSelectedGroup.contains(integer)) {
					adapter.listSelectedGroup.add(integer);
				}

				for (int k = 0; k < adapter.groups.get(integer).getListDetail()
						.size(); k++) {
					BuyCarListDetail detailSelected = adapter.groups
							.get(integer).getListDetail().get(k);

					boolean addFlag = true;

					// Skips details already selected with the same goods number, so re-checking a
					// group adds no duplicates.
					for (int l = 0; l < adapter.listSelectedDetail.size(); l++) {
						// 判断要添加的商品是否已存在
						if (adapter.listSelectedDetail.get(l).getGoodsNo()
								.equals(detailSelected.getGoodsNo())) {
							addFlag = false;
							break;
						}
					}
					if (addFlag) {
						// 如果不存在后添加
						adapter.listSelectedDetail.add(detailSelected);
						adapter.mapChild.put(detailSelected, isChecked);
					}
				}
				adapter.lastUnChecked = -1;
			} else {
				if (!adapter.listSelectedGroup.contains(integer)) {

				} else {
					System.out.println("listSelectedGroup.contains(posInteger)");
					// integer is an Integer, so this calls remove(Object) and removes that value
					// rather than the element at that index.
					adapter.listSelectedGroup.remove(integer);
					// When a child uncheck has just cleared this box, the group's other children
					// stay selected. Only the group's full-selection status is dropped.
					if (adapter.lastUnChecked == integer.intValue()) {

					} else {
						for (int k = 0; k < adapter.groups.get(integer)
								.getListDetail().size(); k++) {
							BuyCarListDetail detailNoChecked = adapter.groups
									.get(integer).getListDetail().get(k);
							for (int l = 0; l < adapter.listSelectedDetail
									.size(); l++) {
								if (adapter.listSelectedDetail.get(l)
										.getGoodsNo()
										.equals(detailNoChecked.getGoodsNo())) {
									adapter.listSelectedDetail.remove(l);
									adapter.mapChild.remove(detailNoChecked);
									break;
								}
							}
						}
					}
					adapter.lastUnChecked = -1;
				}
			} 
			adapter.notifyDataSetChanged();
		} else if (id == adapter.holderChild.checkBox.getId()) {
		
			// g stays 0 if no group holds this goods number.
			int g = 0;
			adapter.mapChild.put(detail, isChecked);
			if (isChecked) {
				if (!adapter.listSelectedDetail.contains(detail)) {
					adapter.listSelectedDetail.add(detail);
				}
			} else {
				if (adapter.listSelectedDetail.contains(detail)) {
					adapter.listSelectedDetail.remove(detail);
				}
			}

			// Finds the first group that holds this goods number.
			for (int j = 0; j < adapter.groups.size(); j++) {
				boolean b = false;
				for (int l = 0; l < adapter.groups.get(j).getListDetail()
						.size(); l++) {
					if (adapter.groups.get(j).getListDetail().get(l)
							.getGoodsNo().equals(detail.getGoodsNo())) {
						g = j;
						b = true;
						break;
					}
				}
				if (b) {
					break;
				}
			}
	
			// The group counts as fully selected when every one of its goods numbers is in
			// listSelectedDetail. With goods A and B and A already selected, checking B makes it
			// true.
			boolean isAllTrue = true;
			for (int k = 0; k < adapter.groups.get(g).getListDetail().size(); k++) {
				boolean isTemp = false;
				for (int l = 0; l < adapter.listSelectedDetail.size(); l++) {
					if (adapter.listSelectedDetail.get(l).getGoodsNo()
							.equals(adapter.groups.get(g).getListDetail().get(k)
									.getGoodsNo())) {
						isTemp = true;
						break;
					}
				}
				if (!isTemp) {
					isAllTrue = false;
					break;
				}
			}
			if (isAllTrue) {
				// Adds the index only when it is not already listed.
				if (!adapter.listSelectedGroup.contains(Integer.valueOf(g))) {
					adapter.listSelectedGroup.add(Integer.valueOf(g));
				}
				adapter.mapGroup.put(Integer.valueOf(g), Boolean.valueOf(true));
			} else {
				// Recorded so that the header uncheck fired by the redraw keeps the group's other
				// children selected.
				adapter.lastUnChecked = g;
				adapter.mapGroup.put(Integer.valueOf(g), Boolean.valueOf(false));
			}
			adapter.notifyDataSetChanged();
		}
		adapter.listener.onSelectionChanged(adapter.listSelectedDetail);
	}

}
