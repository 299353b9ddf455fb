/*
 * Sends a GET request to a fixed base URL plus the caller's path, with device and token headers
 * from SystemInfoUtil, and turns the JSON reply into a CommonBean holding its Code, Message and
 * Value strings. fetchCommonBean hands the response entity to readEntity, which inflates gzip or
 * deflate bodies and decodes them as UTF-8. Errors raised while building, sending or parsing the
 * request end in a null return. PublicValue's network flag is set true once a response arrives and
 * false on unknown-host or connect-timeout errors, so callers can tell those cases apart from a
 * bad reply.
 */
package cn.norvovik.api2;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.norvovik.entity.CommonBean;
import cn.norvovik.entity.PublicValue;
import cn.norvovik.util.SystemInfoUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.json.JSONObject;

public final class WebServiceClient {   
	 static WindowManager windowManager;
	 /**
	  * 
	  * @param subUrl
	  * @param context
	  * @return
	  */
	 public static CommonBean fetchCommonBean( final String subUrl,Context context)  {   
		 String finalUrl = "http://api.example/"+subUrl;
		 
		 windowManager=(WindowManager) context.getSystemService("window");
	        Log.d("WEBSERVICE",finalUrl);
	        
	        try{
	        	
				HttpGet httpRequest = new HttpGet(finalUrl);
				httpRequest.setHeader("Accept","application/json");
				httpRequest.setHeader("Content-type","application/json");
				
				String headInfo=SystemInfoUtil.buildHeadInfo(context);
				httpRequest.setHeader("app-agent", headInfo);
				
				// Envi and KernelVersion pass the same fixed first argument to aesEncrypt and
				// Restecname a different one; UrlJsonClient.httpGet builds identical headers the
				// same way.
				String restEcName = SystemInfoUtil.aesEncrypt(
						"<RESTECNAME_KEY>",
						SystemInfoUtil.buildTokenInfo(context));
				httpRequest.setHeader("Restecname", restEcName);
				
				String envi = SystemInfoUtil.aesEncrypt(
						"<ENVI_KEY>",
						SystemInfoUtil.getDeviceInfo(context));
				httpRequest.setHeader("Envi", envi);
				
				String kernelVersion = SystemInfoUtil.aesEncrypt(
						"<ENVI_KEY>",
						SystemInfoUtil.getSystemStatusInfo(context));
				httpRequest.setHeader("KernelVersion", kernelVersion);

				httpRequest.setHeader("app-device-size",
						String.valueOf(SystemInfoUtil
								.getScreenWidth(context)));
				httpRequest.setHeader("Accept-Encoding", "gzip,deflate");
				 
				HttpClient httpclient = new DefaultHttpClient();
				// Connecting and each socket read wait at most 10000 ms; only a connect timeout
				// reaches the ConnectTimeoutException branch below.
				httpclient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
				httpclient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
				HttpResponse httpResponse = httpclient.execute(httpRequest);
				// Set as soon as any response arrives, whatever its HTTP status, so a 500 reply
				// still counts as network up.
				PublicValue.setNetOK(true);
				String reString=readEntity(httpResponse.getEntity());
				
				//把返回的json串转化为CommonBean
				JSONObject json;
				if(reString!=null){
					try {
						// getString throws when Code, Message or Value is missing, so all three
						// keys are required, and it coerces numbers, so a Code of 200 is stored as
						// "200"; a missing key or non-JSON text is caught below and ends as null.
						json = new JSONObject(reString);
						CommonBean commonBean=new CommonBean();
						commonBean.setCode(json.getString("Code"));
						commonBean.setMessage(json.getString("Message"));
						commonBean.setValue(json.getString("Value"));
						System.out.println("code="+json.getString("Code"));
						System.out.println("value="+json.getString("Value"));
						return commonBean;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				 return null;   
			} catch (UnknownHostException e) {
				try{
					PublicValue.setNetOK(false);
					Log.e("err3x", "UnknownHostException");
					System.out.println(e.toString());
					return null;
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}catch (ConnectTimeoutException e) {
				try{
					PublicValue.setNetOK(false);
					Log.e("err2x", "ConnectTimeoutException");
					System.out.println(e.toString());
					// Toast.makeText needs a thread with a Looper; if it throws, the inner catch
					// prints the trace and execution reaches the final return null.
					Toast.makeText(context, "网络连接超时。",Toast.LENGTH_SHORT).show();
					return null;
				}catch(Exception ex){
					ex.printStackTrace();
				}
				
			} catch (Exception e) {
				try {
					// Any other error, such as a read timeout, is printed and gives null while the
					// network flag keeps its earlier value.
					System.out.println(e.toString());
					return null;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		   return null;   
	 }
	/**
	 * Read the entity provided by the response returned by HTTP methods.
	 * 
	 * @param entity
	 *            the entity from the response
	 * @return a string version of the entity
	 */
	private static String readEntity(HttpEntity entity) {
		String data = null;
		// an unknown length (-1, e.g. a chunked reply) is read in blocks of 4096 chars
		int length = entity.getContentLength() < 0 ? 4096 : (int) entity.getContentLength();
		// if length > Integer.MAX_VALUE
		if (length >= 0) {
			StringBuffer so = new StringBuffer(length);
			try {
				InputStream in = entity.getContent();
				// The request accepts gzip and deflate, so a compressed reply is inflated here.
				String encoding = entity.getContentEncoding() == null ? "" : entity.getContentEncoding().getValue();
				if (encoding.contains("gzip")) in = new GZIPInputStream(in);
				else if (encoding.contains("deflate")) in = new InflaterInputStream(in);
				InputStreamReader reader = new InputStreamReader(in, "UTF-8");
				char[] buf = new char[length];
				int count;
				// Each pass reads at most length - 1 chars, so an unknown length takes up to 4095
				// per pass and a 10000-char body needs at least three passes before read returns
				// -1.
				while ((count = reader.read(buf, 0, length - 1)) > 0) {
					so.append(buf, 0, count);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A read or inflate error returns null and drops the partial text already
				// buffered.
				return data;
			}
			data = so.toString();
		}
		return data;
	}    
}
