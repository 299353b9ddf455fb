package org.a.a.a.a;

import org.apache.commons.codec.binary.Hex;

/**
 * Stand-in for the obfuscated copy of commons-codec's hex encoder that SystemInfoUtil calls:
 * a(byte[]) is the bytes as lower-case hex text, handed on to the real commons-codec.
 */
public class a_2 {
	public static String a(byte[] data) {
		return Hex.encodeHexString(data);
	}
}
