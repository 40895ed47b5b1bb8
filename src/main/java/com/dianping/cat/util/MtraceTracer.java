/*
 * Looks up a Tracer class's static isTest method once, by reflection at class load, and calls it
 * on each isTest request.
 */
package com.dianping.cat.util;

import com.dianping.cat.Cat;

import java.lang.reflect.Method;

public class MtraceTracer {
	private static Method isTestMethod = null;

	static {
		try {
			Class<?> mtraceTracerClazz = Class.forName("com.meituan.mtrace.Tracer");

			isTestMethod = mtraceTracerClazz.getDeclaredMethod("isTest");
			isTestMethod.setAccessible(true);
		} catch (Throwable ignore) {
		}
	}

	public static boolean isTest() {
		// A null method means the lookup failed at load time, so the answer is false.
		if (isTestMethod != null) {
			try {
				return (Boolean) isTestMethod.invoke(null);
			} catch (Exception e) {
				Cat.logError(new RuntimeException("Error when execute Trace.isTest.", e));
				return false;
			}
		}
		return false;
	}
}
