package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's fix: the position, its time and the city name.
 */
public class BDLocation {
	private final double latitude;
	private final double longitude;
	private final String time;
	private final String city;

	BDLocation(double latitude, double longitude, String time, String city) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.time = time;
		this.city = city;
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
