/*
 * Holds two lists, of ListProfessionBean and ListRegionBean items, kept by reference through the
 * setters and null until set; toString prints both through the lists' own toString.
 */
package cn.norvovik.entity;

import java.util.List;

public class BasicInfoBean {

	private List<ListProfessionBean> ListProfession;
	private List<ListRegionBean> ListRegion;

	public List<ListProfessionBean> getListProfession() {
		return ListProfession;
	}

	public List<ListRegionBean> getListRegion() {
		return ListRegion;
	}

	public void setListProfession(List<ListProfessionBean> listProfession) {
		ListProfession = listProfession;
	}

	public void setListRegion(List<ListRegionBean> listRegion) {
		ListRegion = listRegion;
	}

	@Override
	public String toString() {
		return "BasicInfoBean [ListProfession=" + ListProfession
				+ ", ListRegion=" + ListRegion + "]";
	}

}
