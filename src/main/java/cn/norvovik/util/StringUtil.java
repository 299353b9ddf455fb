/*
 * Static text helpers for display strings: time and number formatting, blank and phone-number
 * checks, exception-message handling and HTML stripping. Durations are split into days, hours,
 * minutes and seconds with integer division and remainders.
 */
package cn.norvovik.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**文本管理类*/
public final class StringUtil {
	
	/**获取当前时间并进行拼装*/
	public static String getCurrentTime() {
		SimpleDateFormat formatter = new java.text.SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");       
		Date curDate = new Date(System.currentTimeMillis());//获取当前时间       
		return formatter.format(curDate); 	
	}
	
	/**格式化为一位小数*/
    public static String formatOneDecimal(float pointThreeFive) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
        String result = decimalFormat.format(pointThreeFive);
        return result;
    }
    
    /**格式化为最多两位小数*/
    public static String formatDecimal(Float price) {
        // Trailing zeros are dropped, so 12.50 gives 12.5 and 3.0 gives 3.
        DecimalFormat decimalFormat = new DecimalFormat("####.##");
        String result = decimalFormat.format(price);
        return result;
    }
    
    /**格式化时长（秒）*/
	public static String formatDuration(Long value) {
		int hour = 0;
		int s = value.intValue();
		int m;
		// Example: 90061 seconds gives 1501 minutes and 1 second, then 25 hours and 1 minute; 25 /
		// 24 is 1, not above 1, so the result is 25小时1分钟1秒, and days appear only from 48 hours.
		if(s >= 60) {  
 			m = s / 60;
 		    s = s % 60;
 		} else {
 			m = 0;
 		}
 		
 		if(m >= 60) {
 			hour = m / 60;
 			m = m % 60;
 		}
 		
 		if (hour / 24 > 10)
 			return "10天以上";
 		if (hour / 24 > 1)
 			return hour / 24 + "天" + hour % 24 + "小时" + m + "分钟";
 		return hour + "小时" + m + "分钟" + s + "秒";
	}
	
	/**判断文本是否为空*/
	public static boolean isBlank(String s) {
		// After trimming, the text "null" in any letter case also counts as blank, so " NULL " is
		// blank.
		return s == null || s.trim().equals("") || s.trim().toLowerCase(Locale.getDefault()).equals("null");
	}
	
	/**获取当前日期*/
	public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, hence the + 1; month and day get no zero padding.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        return year + "-" + month + "-" + day;
    }
	
	/**检查用户手机号码是否合法*/
	public static boolean isPhoneNumber(String number) {
		return !isBlank(number) && number.matches("^(13|15|17|18)\\d{9}$");
	}

	/**判断是否异常消息；如果不是异常消息，则直接显示；如果是异常消息，则做替换并显示*/
	public static boolean isExceptionMessage(String message) {
		return message != null && message.startsWith("异常：");
	}
	
	/**获取异常消息的提示文本*/
	public static String getExceptionMessage(String message) {
		if (message != null && message.startsWith("异常：")) {
			// Drops exactly the three characters of the prefix 异常： with its full-width colon; a
			// blank remainder falls back to the default text.
			message = message.substring(3);
			if (isBlank(message))
				message = "网络异常。请稍后重试。";
		} else
			message = "网络异常。请稍候重试。";
		return message;
	}
	
	/**如果为空，返回空文本；如果不为空，将时分秒进行拼装后显示*/
	public static String formatRemainingTime(String second) {
		if (isBlank(second))
			return "";
		// Non-numeric input throws NumberFormatException. Example: 3725 gives 1小时2分5秒, while from
		// one day up seconds are never shown, so 90061 gives 1天1小时1分.
		Long lSecond = Long.parseLong(second);
		Long _second = lSecond % 60;
		Long minute = lSecond / 60 % 60;
		Long hour = lSecond / 60 / 60 % 24;
		Long day = lSecond / 60 / 60 / 24;

		if (day > 0) {
			if (_second == 0 && minute == 0)
				return day + "天" + hour + "小时";

			if (_second == 0)
				return day + "天" + hour + "小时" + minute + "分";
			return day + "天" + hour + "小时" + minute + "分";
		}

		if (hour > 0) {
			if (_second == 0)
				return hour + "小时" + minute + "分";
			return hour + "小时" + minute + "分" + _second + "秒";
		}

		if (minute > 0) {
			return "还剩 " + minute + "分" + _second + "秒";
		}
		return "还剩 " + _second + "秒";
	}
	
	/**文本删改，去掉html标签*/
	public static String stripHtml(String content) {
		String regexParagraph = "<p .*?>";
		String regexBr = "<br\\s*/?>";
		String regexHtml = "\\<.*?>";
		// Paragraph and line-break tags must become line breaks before the catch-all pattern
		// deletes every other tag; a <p> without attributes has no space and is simply removed.
		content = content.replaceAll(regexParagraph, "\r\n");
		content = content.replaceAll(regexBr, "\r\n");
		content = content.replaceAll(regexHtml, "");
		return content;
	}

	public static boolean isNullOrEmpty(String s)
	{
		// Unlike isBlank, "null" counts only in exact lowercase and untrimmed, so " null" is not
		// empty here.
		return s == null || "".equals(s.trim()) || s.equals("null");
	}
}
