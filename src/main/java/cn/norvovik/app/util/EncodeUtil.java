/*
 * Computes an MD5 digest of a byte array and renders it as 32 lowercase hex characters.
 */
package cn.norvovik.app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class EncodeUtil {

	/**
	 * 小写十六进制的 MD5
	 */
	public static String digest(byte[] bytes) {
		try {
			byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes);
			StringBuilder sb = new StringBuilder();
			for (byte b : md5) {
				// Masking with 0xff gives each byte a value from 0 to 255, and %02x pads it to two
				// digits: byte -1 becomes "ff" and 10 becomes "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// The empty string is returned only when the platform lacks MD5.
			return "";
		}
	}
}
