/*
 * Holds a city entry made of a string ID, an int IsEnable and a name. An entry can be built empty,
 * from all three values, or as one of two fixed entries chosen by an int flag.
 */
package cn.norvovik.entity;

public class City{
	private String CityID;
	private int IsEnable;
	private String CName;
	
	public City(){
		
	}
	
	public City(String cityID, int isEnable, String cName) {
		CityID = cityID;
		IsEnable = isEnable;
		CName = cName;
	}
	
	/**
	 * flag 0 gives ID "200000", IsEnable 1 and name 上海 (Shanghai); any other value, for example 1
	 * or -1, gives ID "000000", IsEnable 0 and name 定位失败 (location failed).
	 */
	public City(int flag){
		if(flag==0){
			CityID="200000";
			IsEnable=1;
			CName="上海";
		}else{
			CityID="000000";
			IsEnable=0;
			CName="定位失败";
		}
	}
	
	public String getCName() {
		return CName;
	}
	public String getCityID() {
		return CityID;
	}
	public int getIsEnable() {
		return IsEnable;
	}
	public void setCName(String cName) {
		CName = cName;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public void setIsEnable(int isEnable) {
		IsEnable = isEnable;
	}
	
	@Override
	public String toString() {
		return "City [CityID=" + CityID + ", IsEnable=" + IsEnable + ", CName="
				+ CName + "]";
	}
	
	
	
}
