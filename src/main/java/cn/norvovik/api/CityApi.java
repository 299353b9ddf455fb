/*
 * Loads city data from the coupons server and turns JSON replies into City objects. fetchCityList
 * returns the raw reply text, which parseCityList can read. When the server code is not 200 or the
 * reply is not JSON, fetchCityList instead returns a message starting with 异常：, and callers can
 * tell the cases apart by that prefix. parseGpsCity reads a single GpsCity object in the same way.
 * Both parsers return null instead of throwing on any failure.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.City;
import cn.norvovik.net.UrlJsonClient;
import cn.norvovik.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 城市列表接口
 * 
 */
public final class CityApi {
	private String citysUrl = "http://api.coupons.example/app/Citys";
	private String gpsCityUrl = "http://api.coupons.example/app/CitysGps";
	private String allLocationUrl = "http://api.coupons.example/app/LoactionAll";
	private UrlJsonClient http;

	public CityApi(Context context) {
		super();
		http = new UrlJsonClient(context);
	}

	/**
	 * Returns null when Code is not 200, when Value or ListCity is empty, or when any step throws,
	 * including a non-object element failing the cast. Null or empty entries are skipped, so the
	 * list can be shorter than the array.
	 */
	public static List<City> parseCityList(String jsonString) {

		List<City> list = null;
		try {
			String jsonStr = StringUtil.stripHtml(jsonString).trim();
			JSONObject jsonObj = new JSONObject(jsonStr);

			if (jsonObj.length() > 0) {
				if (jsonObj.optInt("Code") == 200) {

					JSONObject value = new JSONObject(jsonObj.optString("Value"));
					if (value.length() > 0) {
						JSONArray ListCityArray = new JSONArray(value.optString("ListCity"));
						if (ListCityArray.length() > 0) {
							list = new ArrayList<City>();
							for (int i = 0; i < ListCityArray.length(); i++) {
								JSONObject obj = (JSONObject) ListCityArray.opt(i);

								if (obj != null && obj.length() > 0) {
									City city = new City();
									city.setCityID(obj.optString("ID"));
									city.setCName(obj.optString("Name"));
									city.setIsEnable(obj.optInt("IsEnable"));
									list.add(city);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			list = null;
		}
		return list;
	}

	/**
	 * Unlike parseCityList, the text is parsed as is, without stripping HTML. A missing Value or
	 * GpsCity gives an empty string that the JSONObject constructor rejects, which yields null.
	 */
	public static City parseGpsCity(String jsonString) {
		City city = null;
		try {
			JSONObject jsonObj = new JSONObject(jsonString);
			if (jsonObj.optInt("Code") == 200) {
				JSONObject value = new JSONObject(jsonObj.optString("Value"));
				JSONObject gpsCity = new JSONObject(value.optString("GpsCity"));
				city = new City();
				city.setCityID(gpsCity.optString("ID"));
				city.setCName(gpsCity.optString("Name"));
				city.setIsEnable(gpsCity.optInt("IsEnable"));
			}

		} catch (Exception e) {
			city = null;
		}

		return city;
	}

	public final String fetchCityList() {
		String cityString = http.httpGet(citysUrl, 10000);
		try {
			JSONObject jsonObj = new JSONObject(cityString);
			if (jsonObj.length() > 0) {
				// If the reply parses to an empty object, the raw text is still returned
				// unchanged.
				if (jsonObj.optInt("Code") != 200) {
					cityString = "异常：" + jsonObj.optString("Message");
				}

			}

		} catch (Exception e) {
			cityString = "异常：请检查网络连接";
		}
		return cityString;
	}
}
