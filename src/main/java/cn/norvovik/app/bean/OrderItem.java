/*
 * Holds one order row with lowercase field names: a button label, count, id, image list, pay time,
 * price, send text, state, time text and type. Every accessor copies a value straight through with
 * no checks.
 */
package cn.norvovik.app.bean;

import java.util.List;

public class OrderItem {
	private String buttonName;
	private int count;
	private int id;
	/**
	 * setImgs keeps the caller's list reference, so later changes to that list show through
	 * getImgs.
	 */
	private List<ImageList> imgs;
	/**
	 * payTime is an int while time is a String, and nothing here converts between them.
	 */
	private int payTime;
	private float price;
	private String send;
	private int state;
	private String time;
	private int type;

	public String getButtonName() {
		return buttonName;
	}

	public int getCount() {
		return count;
	}

	public int getId() {
		return id;
	}

	public List<ImageList> getImgs() {
		return imgs;
	}

	public int getPayTime() {
		return payTime;
	}

	public float getPrice() {
		return price;
	}

	public String getSend() {
		return send;
	}

	public int getState() {
		return state;
	}

	public String getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgs(List<ImageList> imgs) {
		this.imgs = imgs;
	}

	public void setPayTime(int payTime) {
		this.payTime = payTime;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setSend(String send) {
		this.send = send;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setType(int type) {
		this.type = type;
	}
}
