/*
 * Downloads a URL to a local file in one blocking call and reports success as a boolean instead of
 * throwing.
 */
package cn.norvovik.app.data;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 本地文件：下载保存启动页图片等
 */
public class DataStore {

	private Context context;

	public DataStore(Context context) {
		this.context = context;
	}

	/** 下载url保存到path；成功返回true */
	public boolean download(String url, String path) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// Any status other than 200 returns false before the file is created.
			if (conn.getResponseCode() != 200)
				return false;
			File file = new File(path);
			// Creates any missing parent folders. A path with no parent makes getParentFile return
			// null, and the exception that follows is caught below as a failure.
			file.getParentFile().mkdirs();
			InputStream in = conn.getInputStream();
			FileOutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
			out.close();
			in.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
