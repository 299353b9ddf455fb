/*
 * Aggregates the home-page data: six ArrayLists of adverts, brands, channels, entry points, goods
 * and navigation items, plus NextOpen and UpdateTime as Strings. Each list is stored and returned
 * by reference, with no copying and no replacement of null by an empty list.
 */
package cn.norvovik.app.bean;

import java.util.ArrayList;

public class HomePage {
	private ArrayList<AdvList> Adv;
	/**
	 * The fields Brand, Channel and Nav share their names with their element classes. Where a
	 * simple name could mean either one, Java picks the field.
	 */
	private ArrayList<Brand> Brand;
	private ArrayList<Channel> Channel;//各个频道信息
	private ArrayList<EntranceNetPoint> EnterPoint;
	private ArrayList<IndexGoods> Goods;
	private ArrayList<Nav> Nav;
	private String NextOpen;
	private String UpdateTime;
	public ArrayList<AdvList> getAdv() {
		return Adv;
	}
	public ArrayList<Brand> getBrand() {
		return Brand;
	}
	public ArrayList<Channel> getChannel() {
		return Channel;
	}
	public ArrayList<EntranceNetPoint> getEnterPoint() {
		return EnterPoint;
	}
	public ArrayList<IndexGoods> getGoods() {
		return Goods;
	}
	public ArrayList<Nav> getNav() {
		return Nav;
	}
	public String getNextOpen() {
		return NextOpen;
	}
	public String getUpdateTime() {
		return UpdateTime;
	}
	public void setAdv(ArrayList<AdvList> adv) {
		Adv = adv;
	}
	public void setBrand(ArrayList<Brand> brand) {
		Brand = brand;
	}
	public void setChannel(ArrayList<Channel> channel) {
		Channel = channel;
	}
	public void setEnterPoint(ArrayList<EntranceNetPoint> enterPoint) {
		EnterPoint = enterPoint;
	}
	public void setGoods(ArrayList<IndexGoods> goods) {
		Goods = goods;
	}
	public void setNav(ArrayList<Nav> nav) {
		Nav = nav;
	}
	public void setNextOpen(String nextOpen) {
		NextOpen = nextOpen;
	}
	public void setUpdateTime(String updateTime) {
		UpdateTime = updateTime;
	}
	
	
}
