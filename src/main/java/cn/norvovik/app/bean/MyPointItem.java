/*
 * Holds one point change: ChangeDate text, a float Points value and a Source string; toString
 * labels it Point.
 */
package cn.norvovik.app.bean;

public class MyPointItem {

	private String ChangeDate; // 修改日期
	/**
	 * Stored as a float, so values beyond about seven significant digits lose precision.
	 */
	private float Points; // 积分
	private String Source; // 积分来源

	public String getChangeDate() {
		return ChangeDate;
	}

	public float getPoints() {
		return Points;
	}

	public String getSource() {
		return Source;
	}

	public void setChangeDate(String changeDate) {
		ChangeDate = changeDate;
	}

	public void setPoints(float points) {
		Points = points;
	}

	public void setSource(String source) {
		Source = source;
	}

	@Override
	public String toString() {
		return "Point [Source=" + Source + ", Points=" + Points
				+ ", ChangeDate=" + ChangeDate + "]";
	}

}
