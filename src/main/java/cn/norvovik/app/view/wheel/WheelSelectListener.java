/*
 * Fired on tap before the index moves, even for the current item.
 */
package cn.norvovik.app.view.wheel;

/**
 * 点选了滚轮上的一项
 */
public interface WheelSelectListener {
	void onItemSelected(AbstractWheel wheel, int index);
}
