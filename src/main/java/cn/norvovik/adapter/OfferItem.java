/*
 * Pairs one offer bean with its generated view id and tag text.
 */
package cn.norvovik.adapter;

import cn.norvovik.entity.Myorder_othermoreBean;

final class OfferItem {
		public Myorder_othermoreBean bean;
		public int viewId;
		public String tagText;
	}
