/*
 * Single-method callback for starting a remote data load.
 */
package cn.norvovik.view;

/**
 * 下拉刷新时加载数据
 */
public interface DataLoadListener {
	void loadRemoteData();
}
