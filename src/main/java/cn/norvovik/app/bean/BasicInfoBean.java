/*
 * Groups three lists of ListBasicBean entries, for profession, region and service info, that fill
 * the user basic info page.
 */
package cn.norvovik.app.bean;

import java.util.List;

/**
 *	获取用户页面的基本资料 对应的bean类
 */
public class BasicInfoBean {
	/**
	 * Each list stays null until its setter runs, and the setters store the caller's list without
	 * copying it.
	 */
	private List<ListBasicBean> ListProfession;
	private List<ListBasicBean> ListRegion;
	private List<ListBasicBean> ListServiceInfo;
	
	public List<ListBasicBean> getListProfession() {
		return ListProfession;
	}
	public List<ListBasicBean> getListRegion() {
		return ListRegion;
	}
	public List<ListBasicBean> getListServiceInfo() {
		return ListServiceInfo;
	}
	public void setListProfession(List<ListBasicBean> listProfession) {
		ListProfession = listProfession;
	}
	public void setListRegion(List<ListBasicBean> listRegion) {
		ListRegion = listRegion;
	}
	public void setListServiceInfo(List<ListBasicBean> listServiceInfo) {
		ListServiceInfo = listServiceInfo;
	}
	
}
