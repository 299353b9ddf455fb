package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's fix: the position, its time, the city name and the kind
 * of fix (from GPS or from the network).
 */
public class BDLocation {
	public static final int TypeGpsLocation = 61;
	public static final int TypeCacheLocation = 65;
	public static final int TypeOffLineLocation = 66;
	public static final int TypeNetWorkException = 68;
	public static final int TypeNetWorkLocation = 161;

	private final int locType;
	private final double latitude;
	private final double longitude;
	private final String time;
	private final String city;

	BDLocation(int locType, double latitude, double longitude, String time, String city) {
		this.locType = locType;
		this.latitude = latitude;
		this.longitude = longitude;
		this.time = time;
		this.city = city;
	}

	public int getLocType() {
		return locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getTime() {
		return time;
	}

	public String getCity() {
		return city;
	}
}
