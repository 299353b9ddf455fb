/*
 * Sends a GET request built from an action URL and key/value parameters, with the same device
 * headers as WebServiceClient, and returns the reply body as text. requestValue and fetchText both
 * go through buildUrl, which encodes the query string and then calls httpGet on it. requestValue
 * unwraps the JSON Code, Value and Message fields, while fetchText returns the body as read.
 * Errors inside httpGet come back as an empty string rather than an exception.
 */
package cn.norvovik.net;

import android.content.Context;

import cn.norvovik.util.StringUtil;
import cn.norvovik.util.SystemInfoUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.json.JSONObject;

public final class UrlJsonClient {

	private Context context;

	public UrlJsonClient(Context context) {
		this.context = context;
	}

	/**
	 * 
	 * @param params
	 *            传入key/value的字典
	 * @return
	 */
	private String buildUrl(final String action, Map<String, String> params) {
		StringBuffer buffer = new StringBuffer();
		String isApp = "";
		// 拼接参数
		buffer.append(action).append("?");
		if (params != null && params.size() != 0) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (entry == null) {
					continue;
				}

				// 如果传入的键值对的值为空，则以空传递
				if (StringUtil.isBlank(entry.getValue())) {
					// setValue writes back into the caller's map, so blank values there are empty
					// strings after the call; an unmodifiable map throws
					// UnsupportedOperationException here.
					entry.setValue("");
				}

				try {
					// Only values are URL-encoded and keys go in as given: action "a" with {q="x
					// y"} yields a?q=x+y, because URLEncoder turns a space into +.
					buffer.append(entry.getKey()).append("=")
							.append(URLEncoder.encode(entry.getValue(), "utf-8"));
				} catch (UnsupportedEncodingException e) {
					// 不支持UTF-8
					buffer.append(entry.getKey()).append("=")
							.append(entry.getValue());
					e.printStackTrace();
				}
				buffer.append("&");
			}
			isApp = buffer.deleteCharAt(buffer.length() - 1).toString();
		}

		// The finished URL is fetched here with a 10000 ms timeout, so buildUrl returns the
		// response body, not the URL.
		isApp = httpGet(isApp, 10000);
		return isApp;
	}

	public final String httpGet(String strUrl, int connectTimeOut) {
		String content = "";
		String url = strUrl;
		try {
			URL httpurl;
			try {
				httpurl = new URL(url);
			} catch (MalformedURLException mue) { //检测是否Url错误
				mue.printStackTrace();
				httpurl = null;
			}
			// A malformed URL leaves httpurl null, so this call throws and the outer catch returns
			// an empty string.
			URLConnection conn = httpurl.openConnection();
			conn.setReadTimeout(connectTimeOut);
			conn.setConnectTimeout(connectTimeOut);
			String strHead = SystemInfoUtil.buildHeadInfo(context);
			conn.setRequestProperty("app-agent", strHead);
			String restEcName = SystemInfoUtil.aesEncrypt(
					"<RESTECNAME_KEY>",
					SystemInfoUtil.buildTokenInfo(context));
			conn.setRequestProperty("Restecname", restEcName);
			String envi = SystemInfoUtil.aesEncrypt(
					"<ENVI_KEY>",
					SystemInfoUtil.getDeviceInfo(context));
			conn.setRequestProperty("Envi", envi);
			String kernelVersion = SystemInfoUtil.aesEncrypt(
					"<ENVI_KEY>",
					SystemInfoUtil.getSystemStatusInfo(context));
			conn.setRequestProperty("KernelVersion", kernelVersion);
			conn.setRequestProperty("app-device-size",
					String.valueOf(SystemInfoUtil
							.getScreenWidth(context)));

			// A compressed reply is inflated below.
			conn.setRequestProperty("Accept-Encoding", "gzip,deflate");
			conn.connect();
			StringBuilder sb = new StringBuilder();
			InputStream in = conn.getInputStream();
			// String.valueOf turns a missing Content-Encoding into "null", which matches neither
			// check, so the stream is read uncompressed.
			String encoding = String.valueOf(conn.getContentEncoding());
			if (encoding.contains("gzip")) in = new GZIPInputStream(in);
			else if (encoding.contains("deflate")) in = new InflaterInputStream(in);
			BufferedReader br = new BufferedReader(new InputStreamReader(
					in, "UTF-8"));
			String temp = "";

			// readLine drops line breaks, so a multi-line body is joined into one line; JSON still
			// parses, but plain text loses its newlines.
			while ((temp = br.readLine()) != null) {
				sb.append(temp);
			}
			br.close();
			content = sb.toString();
		} catch (Exception e) {
			content = "";
			System.out.println(e.toString());
		}
		return content;
	}

	/**
	 * 
	 * @param action
	 *            入口URL
	 * @param params
	 *            传入key/value的字典
	 * @return Code为200时返回Value，否则返回以“异常：”开头的信息
	 */
	public final String requestValue(final String action,
			Map<String, String> params) {

		String content = "";

		content = buildUrl(action, params);
		
			try {

				JSONObject jsonObject = new JSONObject(content);
				// An empty object {} skips this and returns the raw text; a missing Code reads as
				// 0. Example: {"Code":200,"Value":"ok"} gives ok, and
				// {"Code":500,"Message":"busy"} gives 异常：busy.
				if (jsonObject.length() > 0) {
					int connectstate = jsonObject.optInt("Code");

					if (connectstate == 200) {
						content = jsonObject.optString("Value");
					} else {
						content = "异常：" + jsonObject.optString("Message");

					}

				}
			} catch (Exception e) {
				// Text that is not a JSON object, including the empty string from a failed
				// request, comes back behind the same prefix, so a network failure yields the bare
				// prefix.
				content = "异常：" + content;
			}
		
		return content;
	}

	public final String fetchText(final String action,
			Map<String, String> params) {
		return buildUrl(action, params);
	}

}
