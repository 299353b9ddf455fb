package org.a.a.a.b;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Stand-in for the obfuscated copy of commons-codec's digest helper that SystemInfoUtil calls:
 * a(String) is the MD5 digest of the text, handed on to the real commons-codec.
 */
public class a_2 {
	public static byte[] a(String text) {
		return DigestUtils.md5(text);
	}
}
