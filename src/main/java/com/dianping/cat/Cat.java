/*
 * Static entry point that turns each metric call into a count and duration pair and gives it,
 * keyed under this process's domain, to either the normal or the perf-test tag aggregator, chosen
 * on every call by the tracer's test flag.
 */
package com.dianping.cat;

import com.dianping.cat.analyzer.MetricTagAggregator;
import com.dianping.cat.analyzer.ptest.PtestMetricTagAggregator;
import com.dianping.cat.message.spi.MessageManager;
import com.dianping.cat.message.spi.MessageTree;
import com.dianping.cat.util.MtraceTracer;

import java.util.Map;

public class Cat {
	private static MessageManager s_manager = new MessageManager();

	public static MessageManager getManager() {
		return s_manager;
	}

	public static void logMetricForDuration(String name, long durationInMillis, Map<String, String> tags) {
		logMetric(name, 1, durationInMillis, tags);
	}

	public static void logMetricForCount(String name, Map<String, String> tags) {
		logMetricForCount(name, 1, tags);
	}

	public static void logMetricForCount(String name, int quantity, Map<String, String> tags) {
		logMetric(name, quantity, 0, tags);
	}

	/**
	 * A duration call passes count 1 and a count call passes duration 0, so one key's sums hold
	 * both the number of occurrences and the total time.
	 */
	private static void logMetric(String name, int count, long duration, Map<String, String> tags) {
		MetricTagAggregator aggregator = MtraceTracer.isTest() ? PtestMetricTagAggregator.getInstance()
		      : MetricTagAggregator.getInstance();

		aggregator.addMetric(new MessageTree(s_manager.getDomain()), name, count, duration, tags);
	}

	public static void logError(Throwable e) {
		e.printStackTrace();
	}
}
