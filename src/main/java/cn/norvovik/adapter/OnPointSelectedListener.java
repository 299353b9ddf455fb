/*
 * Called by PointClickListener with the tapped grid entry, on every tap.
 */
package cn.norvovik.adapter;

import cn.norvovik.entity.PointInfoBean;

/**
 * 选择充值点的监听
 */
public interface OnPointSelectedListener {

    void onPointSelected(PointInfoBean point);
}
