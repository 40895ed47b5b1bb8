// Stand-in for the mtrace tracing library's Tracer, which can't be had here: only what this library calls.
package com.meituan.mtrace;

public class Tracer {
	private static ThreadLocal<Boolean> s_test = new ThreadLocal<Boolean>() {
		@Override
		protected Boolean initialValue() {
			return Boolean.FALSE;
		}
	};

	// Whether the current thread carries perf-test traffic.
	public static Boolean isTest() {
		return s_test.get();
	}

	public static void setTest(Boolean test) {
		s_test.set(test);
	}
}
