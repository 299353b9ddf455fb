package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's options. The stand-in client reads whether GPS is open; the
 * others are kept only, as there is no Baidu service to ask.
 */
public class LocationClientOption {
	public enum LocationMode {
		Hight_Accuracy, Battery_Saving, Device_Sensors
	}

	LocationMode locationMode = LocationMode.Hight_Accuracy;
	boolean openGps;
	int scanSpan;
	String coorType;
	boolean needAddress;
	String prodName;

	public void setLocationMode(LocationMode mode) {
		locationMode = mode;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
}
