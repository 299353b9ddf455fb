/*
 * Holds one card entry: two text fields, card and cardno, an int id, an img string and an int
 * type. With no equals override, two beans holding the same values still compare unequal.
 */
package cn.norvovik.app.bean;

public class MyCard {

	private String card;
	private String cardno;
	private int id;
	private String img;
	private int type;

	public String getCard() {
		return card;
	}

	public String getCardno() {
		return cardno;
	}

	public int getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public int getType() {
		return type;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setType(int type) {
		this.type = type;
	}
}
