/*
 * Sends the given version string to the update endpoint and maps the reply into UpdateInfo.
 */
package cn.norvovik.api;

import android.content.Context;

import cn.norvovik.entity.UpdateInfo;
import cn.norvovik.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Update API
 * 
 */
public final class UpdateApi {
	
	private cn.norvovik.net.UrlJsonClient	httpClient;
	private Map<String, String>				params;
	
	public UpdateApi(Context context) {
		httpClient = new cn.norvovik.net.UrlJsonClient(context);
	}
	
	/**
	 * 检查更新
	 * @param version
	 * @return
	 */
	public UpdateInfo checkUpdate(String version){
		params = new HashMap<String, String>();
		UpdateInfo bean = null;
		// stype is fixed at 1, and ver carries the caller's version.
		params.put("stype", 1+"");
		params.put("ver", version);
		String value = httpClient.requestValue("http://api.shop.example/app/UpdateVersion", params);
		// Blank, exception-message, empty-object or unparsable values all return null, so a
		// non-null result always has the four fields below set.
		if(!StringUtil.isBlank(value)&&!StringUtil.isExceptionMessage(value)){
			try {
				JSONObject vJO = new JSONObject(value);
				if(vJO.length()>0){
					bean = new UpdateInfo();
					bean.setContents(vJO.optString("Contents"));
					bean.setDownUrl(vJO.optString("DownUrl"));
					bean.setIsMust(vJO.optString("IsMust"));
					bean.setNewVersion(vJO.optString("NewVersion"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bean;
	}
}
