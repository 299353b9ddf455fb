/*
 * Records one points change: a source string, a float amount and a change date string, with a
 * bracketed toString.
 */
package cn.norvovik.entity;

/**Point 对象
 *
 */
public class MyPointItem {
	
	private String Source;
	/**
	 * A float keeps only about seven significant digits; for example, 123456789 is stored as
	 * 123456792.
	 */
	private float Points;
	private String ChangeDate;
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
