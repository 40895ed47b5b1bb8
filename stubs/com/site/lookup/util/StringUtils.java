// Stand-in for the lookup library's StringUtils, which can't be had here: only what this library calls.
package com.site.lookup.util;

public class StringUtils {
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}
}
