package com.tencent.open.utils;

/**
 * Stand-in for the QQ SDK's loader of its native libraries. The stand-in SDK has none, so there is
 * nothing to prepare.
 */
public class NativeLibs {
	public static boolean prepareLibrary(String name, String fileName) {
		return true;
	}
}
