/*
 * Holds one entry of an IndexBrand list: an int id, the CN_Name and EN_Name strings, a distance
 * text and a picture path.
 */
package cn.norvovik.entity;

public class IndexListBrand {

	private int id;
	private String CN_Name;
	private String distanceText;
	private String EN_Name;
	private String picPath;

	public IndexListBrand() {
		super();
	}

	/**
	 * The parameters cnName and enName map to CN_Name and EN_Name. The four strings can be swapped
	 * without a compile error, so keep this order.
	 */
	public IndexListBrand(int id, String cnName, String distanceText,
			String enName, String picPath) {
		super();
		this.id = id;
		CN_Name = cnName;
		this.distanceText = distanceText;
		EN_Name = enName;
		this.picPath = picPath;
	}

	public String getCN_Name() {
		return CN_Name;
	}

	public String getDistanceText() {
		return distanceText;
	}

	public String getEN_Name() {
		return EN_Name;
	}

	public int getId() {
		return id;
	}

	public String getPicPath() {
		return picPath;
	}

	/**
	 * Setter names follow the underscored field names, for example setCN_Name rather than
	 * setCnName.
	 */
	public void setCN_Name(String cn_Name) {
		CN_Name = cn_Name;
	}

	public void setDistanceText(String distanceText) {
		this.distanceText = distanceText;
	}

	public void setEN_Name(String eN_Name) {
		EN_Name = eN_Name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	@Override
	public String toString() {
		return "IndexListBrand [id=" + id + ", CN_Name=" + CN_Name
				+ ", distanceText=" + distanceText + ", EN_Name=" + EN_Name
				+ ", picPath=" + picPath + "]";
	}

}
