package cn.norvovik.view;

/**
 * ScrollViewX 的滚动监听
 */
public interface ItemListener {
}
