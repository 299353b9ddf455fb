/*
 * Static helpers that collect device and system details for an Android client and build request
 * strings from them, alongside bitmap, AES and click-throttling utilities. buildHeadInfo and
 * buildTokenInfo both get the device id from getDeviceId2, which falls back to a UUID kept in the
 * "isnoun" preferences so later calls return the same id. getDeviceInfo and getSystemStatusInfo
 * combine telephony and connectivity state with text read from /proc and /sys. Shared state lives
 * in static fields: two cached SharedPreferences handles and the time of the last accepted click.
 */
package cn.norvovik.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import cn.norvovik.app.R;
import cn.norvovik.entity.UserInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
 * 获取系统的信息（设备名称，版本号等）工具类
 */
public final class SystemInfoUtil {
	/**
	 * Handle to the "isreg" preferences, reassigned on each getSystemStatusInfo call, which reads
	 * battery values that must already have been stored there.
	 */
	static SharedPreferences regPrefs;
	/**
	 * Handle to the "isnoun" preferences, set by getDeviceId2 whenever the device reports no IMEI.
	 */
	static SharedPreferences nounPrefs;
	
	/**
	 * Time in milliseconds of the last click isFastClick accepted; it starts at 0, so the first
	 * call is never fast, and one value is shared by every caller in the process.
	 */
	private static long lastClickTime;
	/**
	 * 从网络获得bitmap
	 */
	public static Bitmap downloadBitmap(String urlString) {   
		// Stays null when connecting, reading or decoding fails, because every exception is caught
		// below and BitmapFactory.decodeStream returns null for undecodable data; callers must
		// check for null.
		Bitmap bitmap = null;  
		try {   
			// 生成连接对象   
			URL url = new URL(urlString);   
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();   
			// 设置连接超时时间   
			conn.setConnectTimeout(6000);   
			// 设置需要输入   
			conn.setDoInput(true);   
			// 不允许使用缓存   
			conn.setUseCaches(false);   
			// 开始连接   
			conn.connect();   
			// 获得图片的数据流   
			InputStream is = conn.getInputStream();   
			// 读取图片   
			bitmap = BitmapFactory.decodeStream(is);   
			// 关闭数据流   
			is.close();   
			} catch (Exception e) {   
			e.printStackTrace();   
		}  
		return bitmap;   
	}
	/**
	 * Encrypts with AES in ECB mode with PKCS5 padding, using a 128-bit key taken from the MD5 of
	 * keyStr, and returns the ciphertext as upper-case hex, or null when a caught crypto or
	 * encoding exception occurs. Example: a 5-byte UTF-8 plaintext pads to one 16-byte block,
	 * giving 32 hex characters.
	 */
	public static String aesEncrypt(String keyStr, String plainText) { 
	    byte[] encrypt = null; 
	    try{ 
	        KeyGenerator.getInstance("AES");
	        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
	        byte[] byteContent = plainText.getBytes("UTF-8");
	        // 由密钥字符串派生十六进制形式的AES密钥
	        keyStr = Hex.encodeHexString(DigestUtils.md5(keyStr)).toUpperCase();
	        // The 32 MD5 hex characters decode back to 16 bytes, so the key is AES-128 whatever
	        // the length of keyStr.
	        Key key = new SecretKeySpec(hexToBytes(keyStr), "AES"); 
	        cipher.init(Cipher.ENCRYPT_MODE, key);
	        encrypt = cipher.doFinal(byteContent); 
	        return bytesToHex(encrypt).toUpperCase();//加密内容 
	    } catch (NoSuchAlgorithmException e) { 
	        e.printStackTrace(); 
	    } catch (NoSuchPaddingException e) { 
	        e.printStackTrace(); 
	    } catch (InvalidKeyException e) { 
	        e.printStackTrace(); 
	    } catch (IllegalBlockSizeException e) { 
	        e.printStackTrace(); 
	    } catch (BadPaddingException e) { 
	        e.printStackTrace(); 
	    } catch (UnsupportedEncodingException e) { 
	        e.printStackTrace(); 
	    } 
	    return null; 
	} 
	/**
	 * Turns each byte into two lower-case hex digits; aesEncrypt upper-cases the result
	 * afterwards.
	 */
	private static String bytesToHex(byte[] bytes) { 
	    int max = bytes.length; 
	    StringBuffer sb = new StringBuffer(2 * max); 
	    for (int i = 0; i < max; i++) { 
	        int b = bytes[i]; 
	        // Maps signed bytes to 0–255, so -1 becomes 255 and prints as "ff".
	        while (b < 0) { 
	            b += 256; 
	        } 
	        // Pads values below 16 with a leading zero so every byte takes exactly two characters,
	        // e.g. 10 gives "0a".
	        if (b < 16) { 
	            sb.append("0"); 
	        } 
	        sb.append(Integer.toString(b, 16)); 
	    } 
	    return sb.toString(); 
	}
	/**
	 * Parses the string two characters at a time as base-16; it expects an even count of hex
	 * digits, as the MD5 hex from aesEncrypt supplies, and a non-hex pair throws
	 * NumberFormatException.
	 */
	private static byte[] hexToBytes(String hexCodeStr) { 
        byte[] hexStrByte = hexCodeStr.getBytes();
        int len = hexStrByte.length; 
        byte[] dehexStrByte = new byte[len/2];
        for (int i = 0; i < len; i+=2) { 
            String tmpStr = new String(hexStrByte,i,2);
            // The cast keeps the low 8 bits, so "FF" parses to 255 and is stored as byte -1.
            byte b = (byte) Integer.parseInt(tmpStr, 16);
            dehexStrByte[i/2] = b; 
        } 
        return dehexStrByte;
    } 
	/**
	 * 连续点击间隔时间为0.8秒
	 */
	public static boolean isFastClick() {
        long time = System.currentTimeMillis();   
        long timeD = time - lastClickTime;   
        // Inside the 0.8-second window the click is fast and lastClickTime is left unchanged, so
        // the window counts from the last accepted click: with clicks at 1000, 1500 and 1900 ms,
        // the second is fast and the third, 900 ms after the first, is accepted. A zero or
        // negative gap, as when the clock moves back, is accepted.
        if ( 0 < timeD && timeD < 800) {
            return true;   
        }   
        lastClickTime = time;   
        return false;   
    }
	public static boolean isNetworkAvailable(Context context) {
		// Returns false for a null context or when there is no active network, otherwise what the
		// active network reports for availability.
		if (context != null) {
			ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = mgr.getActiveNetworkInfo();
			if (info != null) {
				return info.isAvailable();
			}
		}
		return false;
	}
	/**
	 * 把Bitmap转换成二进制的png数组
	 * @param bm Bitmap
	 * @return byte[]
	 */
	public static byte[] bitmapToPngBytes(Bitmap bm) {
		ByteArrayOutputStream byStream = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.PNG, 100, byStream);
		// The input bitmap is recycled here, so callers must not use it after this call; the PNG
		// bytes are already in the stream, and PNG ignores the quality argument.
		bm.recycle();
		byte[] buf = byStream.toByteArray();
		try {
			byStream.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return buf;
	}
	/**
	 * 把Bitmap处理成圆形的Bitmap
	 * @return Bitmap
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap) {
		
		// The output keeps the source's full size, but the circle is drawn only in its top-left
		// roundPx square and the rest stays transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int roundPx = 0;
		int left = 0, top = 0, right = 0, bottom = 0, dst_left = 0, dst_top = 0, dst_right = 0, dst_bottom = 0;
		// The shorter side becomes the circle diameter and the source crop is centred along the
		// longer side, with every edge inset by 3 pixels for the border. Example: 100×150 gives
		// roundPx 100, source rect (3, 28, 97, 122) and destination rect (3, 3, 97, 97).
		if (width <= height) {
			roundPx = width;
			left = 0 + 3;
			top = (height - width) / 2 + 3;
			right = roundPx - 3;
			bottom = (height - width) / 2 + roundPx - 3;
			
			dst_left = 0 + 3;
			dst_top = 0 + 3;
			dst_right = roundPx - 3;
			dst_bottom = roundPx - 3;
			
		} else {
			roundPx = height;
			left = (width - height) / 2 + 3;
			top = 0 + 3;
			right = (width - height) / 2 + roundPx - 3;
			bottom = roundPx - 3;
			
			dst_left = 0 + 3;
			dst_top = 0 + 3;
			dst_right = roundPx - 3;
			dst_bottom = roundPx - 3;
		}
		
		final Rect src = new Rect(left, top, right, bottom);
		final Rect dst = new Rect(dst_left, dst_top, dst_right, dst_bottom);
		final RectF rectF = new RectF(dst);
		
		paint.setAntiAlias(true);// 设置画笔无锯齿
		
		paint.setColor(Color.RED); // 红色(任意颜色，与最后叠加的图片的颜色相同就可以)
		
		// Clears the canvas to fully transparent so only the mask and the bitmap drawn into it end
		// up opaque.
		canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas
		
		// 画出和原始图片一样大小的圆角矩形
		int rs = (int)(Math.sqrt(roundPx*roundPx*2.0)/2);
		// rs is the square's half-diagonal, about 70 for roundPx 100, which exceeds half the
		// 94-pixel inset side, so the corner radii are clamped and the mask comes out round.
		canvas.drawRoundRect(rectF, rs, rs, paint);
		
		// With SRC_IN the next bitmap draw keeps source pixels only where the mask is already
		// opaque, so the red paint colour never shows in the result.
		paint.setXfermode(new PorterDuffXfermode(
				PorterDuff.Mode.SRC_IN));
		// 把原图片画到现在的圆角矩形(后画的会覆盖前面画的)
		canvas.drawBitmap(bitmap, src, dst, paint);
		//再在外面画个圆圈包围着头像
		Paint mPaint = new Paint();
		mPaint.setAntiAlias(true);// 设置抗锯齿
		mPaint.setFilterBitmap(true);// 对位图进行滤波处理
		mPaint.setDither(true);// 设置抖动
		mPaint.setColor(Color.rgb(189, 189, 189));//边框的颜色
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(3);//边框的宽度大小
		// Centre and radius use integer division; for roundPx 100 the 3-pixel stroke is centred on
		// radius 47, along the edge of the 94-pixel image area.
		canvas.drawCircle(roundPx/2, roundPx/2, roundPx/2 - 3, mPaint);
		
		return output;
	}
	/**
	 * 返回一个日期字符串
	 */
	public static String currentDateTime(){
		// The pattern ends in spaces that appear in every result; each call builds its own
		// formatter, so none is shared between threads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss     ");
		// java.sql.Date serves only as a java.util.Date holding the current milliseconds, so the
		// time fields in the pattern are formatted too.
		Date c_date = new Date(System.currentTimeMillis());
		String str_date = sdf.format(c_date);
		return str_date;
	}
	/**
	 * 返回一个头信息字符串
	 * @param context
	 * @return String
	 */
	public static String buildHeadInfo(Context context){
		PackageManager manager = context.getPackageManager();
		try {
			UserInfo info = new UserInfo(context);
			String imei = null;
		    // getDeviceId2 never returns null here: it gives the IMEI or a stored UUID.
		    imei = getDeviceId2(context);
			
			// cityID and the coordinates are later passed to String.replace, which throws
			// NullPointerException if any of them is null.
			String cityID = info.getCityID();
			String gps = "0";
			
			
			String localJ = info.getLocalJ();
			String localW = info.getLocalW();
			// An empty longitude or the "4.9E-324" string counts as no location fix, so the flag
			// and both coordinates are sent as "0"; any other value sets the flag to "1".
			if("".equals(localJ)
					|| "4.9E-324".equals(localJ)){
				gps = "0";
				localJ = "0";
				localW = "0";
			}else{
				gps = "1";
			}
//			0|1=是否有GPS
			String headinfo = "{0}/{1}(Platform={2};MobileDevice={3}; MobileDeviceId={4};DeviceSize={5}; Channel={6}; CityId={7}; gps={9}/{10}/{11};)"
					.replace("{0}", "cn.norvovik.app")
					.replace("{1}", String.valueOf(manager.getPackageInfo(context.getPackageName(), 0).versionName))
					.replace("{2}", "android/" + android.os.Build.VERSION.RELEASE )
					.replace("{3}", android.os.Build.MODEL)
					.replace("{4}", imei)
					.replace("{5}", ""+getScreenWidth(context)+"/"+getScreenHeight(context))
					.replace("{6}", "0")
					.replace("{7}", cityID)
					.replace("{9}", gps)
					.replace("{10}", localJ)
					.replace("{11}", localW)
					
					;
			// The template is filled by plain String.replace calls and has no {8}; a 720×1280
			// display yields "DeviceSize=720/1280". The full header, device id included, is logged
			// at error level on every call.
			Log.e("headinfo", headinfo);
			return headinfo;
		}catch (NameNotFoundException e) {
			// rethrow lets the checked NameNotFoundException escape unchanged without a throws
			// clause.
			throw rethrow(e);
		}
		
	}
	/**
	 * 返回一个TokenInfo格式的字符串
	 */
	public static String buildTokenInfo(Context context) {
		String IMEI ="";
		String Timestamp = "";
		int versionCode = 0;
		//得到设备和发送时间
		try {
			String imei = null;
		    imei = getDeviceId2(context);			
			IMEI = imei;
			// Timestamp is in hundredths of a second, so 1234567 ms gives "123456"; the result
			// reads "deviceId,timestamp,versionCode".
			Timestamp = String.valueOf(System.currentTimeMillis()/10);
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
			System.out.println("getVersionName()当前版本信息："+ versionCode);
		} catch (NameNotFoundException e) {
			throw rethrow(e);
		}
		//版本
		return IMEI + "," + Timestamp + "," + versionCode;
	}
	/**
	 * 获取屏幕宽度
	 */
	public static int  getScreenWidth(Context ctx){

		WindowManager windowManager = (WindowManager) ctx
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();

		return display.getWidth();
	}
	
	/**
	 * 获取CPU Revision
	 */
	private static String getCpuRevision() {
		String cpuRevision = "";
		try {
			// Scans at most 99 lines of the cat output and takes the text after the first colon of
			// the first line containing "CPU revision", trimmed.
			Process process = Runtime.getRuntime().exec("cat /proc/cpuinfo");
			InputStreamReader inStream = new InputStreamReader(process.getInputStream());
			LineNumberReader bReader = new LineNumberReader(inStream);
			String line = "";
			for (int i = 1; i < 100; i++) {
				line = bReader.readLine();
				if (line == null) {
					break;
				}
				if (line.indexOf("CPU revision") >= 0) {
					cpuRevision = line.substring(line.indexOf(":") + 1, line.length()).trim();
					break;
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// The "CPU_Ver:" prefix is always present, so a missing line or an IOException gives just
		// "CPU_Ver:".
		return "CPU_Ver:" + cpuRevision;
	}
	public static int  getScreenHeight(Context ctx){

		WindowManager windowManager = (WindowManager) ctx
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();

		return display.getHeight();
	}
	private static String readKernelVersion() {
		 String kernelVersion = "";
		 InputStream inputStream = null;
		 try {
		  // Returns "" when /proc/version can't be opened; otherwise every line is joined with no
		  // separator between them.
		  inputStream = new FileInputStream("/proc/version");
		 } catch (FileNotFoundException e) {
		  e.printStackTrace();
		  return kernelVersion;
		 }
		 BufferedReader bufferedReader = null;
		 try {
		 bufferedReader = new BufferedReader(new InputStreamReader(inputStream),
		   8 * 1024);
		 
		 kernelVersion = "";
		 try {
			   String line = "";
			   while ((line = bufferedReader.readLine()) != null)
			    kernelVersion += line;
			  } catch (IOException e) {
			   e.printStackTrace();
			  }

		} finally {
			// Both streams are closed even if reading failed; a close error is only printed.
			try {
				bufferedReader.close();
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		   
		  
		 
		 
			  return kernelVersion;
	}
	private static String getHardwareName() {
		String hardware_Name = "";
		try {
			Process process = Runtime.getRuntime().exec("cat /proc/cpuinfo");
			InputStreamReader inStream = new InputStreamReader(process.getInputStream());
			LineNumberReader bReader = new LineNumberReader(inStream);
			String line = "";
			for (int i = 1; i < 100; i++) {
				line = bReader.readLine();
				if (line == null) {
					break;
				}
				// Same scan as getCpuRevision but for the "Hardware" line and with no prefix, so
				// "" means not found or unreadable.
				if (line.indexOf("Hardware") >= 0) {
					hardware_Name = line.substring(line.indexOf(":") + 1, line.length()).trim();
					break;
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return hardware_Name;
	}
	public static String getDeviceInfo(Context context) {
		 
		TelephonyManager phone= (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		
		// getDeviceId is read here and again for s_telDiviceId, so the id appears twice in the
		// result.
		String a_Deviceid=phone.getDeviceId(); // get the imei (15 digits)
		String a_OS="";
		StringBuilder a_Return = new StringBuilder();
		
		a_OS=android.os.Build.MODEL + "_" + //
				android.os.Build.VERSION.RELEASE;
		
		String Hardware_Name = getCpuRevision(); //CPU revision
		
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		
		
		//读取SIM卡信息
		String simStatus = null;
		// simStatus ends in a comma, so the SIM, cellular and operator parts make two
		// comma-separated fields, e.g. "SIM:有,蜂窝:有(46001)".
		if (isSimReady(context)){
			simStatus = "SIM:有,";
		}else{
			simStatus = "SIM:无,";
		}
		//读取APN
		String apn = null;
		if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
			apn = simStatus + "蜂窝:有";
		}else{
			apn = simStatus + "蜂窝:无";
		}
		//取当前运营商
		String sim = apn;
		// "46000" and "46002" both become "(46000)", "46001" and "46003" keep their own code, any
		// other gives "()", and a null operator adds no suffix.
		String telOper = tm.getSimOperator();
		if (telOper != null) {
		 if (telOper.equals("46000") || telOper.equals("46002")) {
			 sim = apn + "(46000)";
		 }
		 else if (telOper.equals("46001")) {
			 sim = apn + "(46001)";
		 }
		 else if (telOper.equals("46003")) {
			 sim = apn + "(46003)";
		 }else{
			 sim = apn + "()";
		 }
		}
		
        
		
		// The GPS field is a constant; no location state is read here.
		String GPSModel = "GPS:无";
		String s_Mode = "MODEL:"+Build.MODEL;        					//Build.MODEL这裡可顯示手機型號
		String s_Product = "PRODUCT:"+Build.PRODUCT;  					//Build.PRODUCT這裡可顯示產品名稱
		String s_Brand = "BRAND:"+Build.BRAND;							//Build.BRAND這裡可顯示手機廠牌
		String s_AndroidID = "AndroidId:"+Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);		//取AndroidId
		String s_Serial = "SerialNumber:"+ android.os.Build.SERIAL;            //system property 手機序號	
		String s_telDiviceId = "DeviceId:" + phone.getDeviceId();
        
		System.out.println(a_Deviceid+","+a_OS+","+Hardware_Name +","+sim+","+GPSModel+","+s_Mode+","+s_Product+","+s_Brand+","+s_AndroidID+","+s_Serial+","+a_Deviceid);
		// Field order: device id, model_release, CPU revision, SIM/cellular/operator, GPS, model,
		// product, brand, Android ID, serial, then device id again.
		a_Return.append(a_Deviceid+","+a_OS+","+Hardware_Name+","+sim+","+GPSModel+","+
				s_Mode+","+s_Product+","+s_Brand+","+s_AndroidID+","+s_Serial+","+s_telDiviceId);	
		
		
		return a_Return.toString();
		
	    }
	

	/**
	 * Counts entries in /sys/devices/system/cpu whose names are exactly "cpu" plus one digit, so
	 * cpuidle or cpufreq are skipped and cpu10 and above are not counted; any exception yields 1.
	 */
	private static int getCpuCoreCount() {
		/*
	     * Gets the number of cores available in this device, across all processors.
	     * Requires: Ability to peruse the filesystem at "/sys/devices/system/cpu"
	     * Returns the number of cores, or 1 if failed to get result
	     */
	        //Private Class to display only CPU devices in the directory listing
	        	class CpuDirFilter implements FileFilter {
	    	    	@Override
	    	    	public boolean accept(File pathname) {
	    	    		//Check if filename is "cpu", followed by a single digit number
	    	                if (java.util.regex.Pattern.matches("cpu[0-9]", pathname.getName())) {
	    	    	        		return true;
	    	    	    	}

	    	    	    	return false;
	    	    	}
	    	}

	try {
	       //Get directory containing CPU info
	       File dir = new File("/sys/devices/system/cpu/");
	       //Filter to only list the devices we care about
	       File[] files = dir.listFiles(new CpuDirFilter());
	       // files is null when the directory can't be listed; the NullPointerException is caught
	       // below and 1 is returned.
	       Log.d("SDK_Sample.Util", "CPU Count: "+files.length);
	       //Return the number of cores (virtual CPU devices)
	       return files.length;
	   } catch(Exception e) {
	       //Print exception
	       Log.d("SDK_Sample.Util", "CPU Count: Failed.");
	       e.printStackTrace();
	       //Default to return 1 core
	       return 1;
	   }
	}
	public static String getSystemStatusInfo(Context context)
	{
		//1:Kernel
		//3:电池状态
		//4:温度
		//5:电压
		//6:Hardware
		//7:NumCores
		
		String kernel = "";
		String battery_status = "";
		String temperature = "";
		String voltage = "";
		String hardware = "";
		String num_cores = "";
		
		String status_info = "";
		//获取Kernel version
		String linuxVer = readKernelVersion(); //Linux版本
		// kernel is the text before the first '#', and its first 13 characters are cut off below;
		// if it is shorter than 13, as when the file couldn't be read and the string is empty,
		// substring throws StringIndexOutOfBoundsException.
		String[] s = linuxVer.split("#");
		kernel = s[0];//按“#”分割
		System.out.println(kernel.substring(13));
		//从SharedPreference文件中读取其他信息
		regPrefs = context.getSharedPreferences("isreg", Context.MODE_PRIVATE);
		// Battery status, temperature and voltage are empty strings until something has stored
		// them in the "isreg" preferences.
		battery_status = regPrefs.getString("status", "");
		temperature = regPrefs.getString("temperature", "");
		voltage = regPrefs.getString("voltage", "");
		hardware = getHardwareName();
		//取CPU核数
		num_cores = String.valueOf(getCpuCoreCount());
		//组装
		status_info = "kernel:" + kernel.substring(13) + ";battery_status:" + battery_status + ";temperature:" + temperature
					+ ";voltage:" + voltage + ";Hardware:" + hardware + ";numCores:" + num_cores;
		// The result reads
		// "kernel:...;battery_status:...;temperature:...;voltage:...;Hardware:...;numCores:N".
		System.out.println(status_info);
		return 	status_info;
		
		
		
	}
	private static boolean isSimReady(Context context) {	  
		  try{
			  TelephonyManager manager= (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);			  
			  // Any state other than ready, or an exception from the telephony service, reports no
			  // SIM.
			  if (manager.getSimState() == TelephonyManager.SIM_STATE_READY ){//SIM卡状态为就绪时返回true
				  return true;
			  }
		  }catch (Exception e){
			  e.printStackTrace();
		  }
		  
		  return false;
	  }
	
	private static  String getDeviceId2(Context context){  
		String deviceId = null;
		TelephonyManager phone = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = phone.getDeviceId();  
		// Without an IMEI the first call stores a random UUID under "aes" in the "isnoun"
		// preferences, and later calls return that same value until app data is cleared; the value
		// is rewritten with commit on every such call.
		if (imei == null || "".equals(imei)) { //无IMEI时改为用SharedPreferences编号
			 nounPrefs = context.getSharedPreferences("isnoun", Context.MODE_PRIVATE);
			 String aes = nounPrefs.getString("aes", "");
			 if("".equals(aes)){
				 aes = UUID.randomUUID().toString();
			 }
			 deviceId = aes;		
			 SharedPreferences.Editor editor = nounPrefs.edit();
			 editor.putString("aes", deviceId);
			 editor.commit();
		}else{
			deviceId = imei;
		}
		return deviceId;
		
	}
	
	/**
	 * RGB_565 stores 2 bytes per pixel instead of 4, halving decoded memory; the "moren" drawable
	 * shows for empty URIs and failed loads, and considerExifParams applies EXIF orientation.
	 */
	public static DisplayImageOptions getDisplayOptions() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.moren)
			.showImageOnFail(R.drawable.moren)
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
			return options;
	}

	// 原样抛出受检异常，无需在方法签名中声明
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast is unchecked and the original Throwable is thrown as is; the
		// RuntimeException return type is never produced but lets callers write "throw rethrow(e)"
		// so the compiler sees that branch end.
		throw (T) thrown;
	}
}
