/*
 * Defines the performance-test domain suffix and this application's suffixed domain.
 */
package com.dianping.cat.analyzer.ptest;

import com.dianping.cat.Cat;

public class PtestConstants {

    public static final String PERF_TEST_SUFFIX = ".ptest";

    public static String PERF_DOMAIN = Cat.getManager().getDomain() + PERF_TEST_SUFFIX;
}
