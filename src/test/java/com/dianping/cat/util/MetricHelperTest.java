/*
 * Drives the metric builder end to end and reads the sums from aggregator snapshots, checking that
 * sums add up, empty names are dropped, a repeated tag keeps its last value and perf-test traffic
 * is routed apart. The tests share process-wide singletons, so each uses its own metric name.
 */
package com.dianping.cat.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.dianping.cat.analyzer.MetricTagAggregator;
import com.dianping.cat.analyzer.ptest.PtestMetricTagAggregator;
import com.meituan.mtrace.Tracer;

import org.junit.Test;

import java.util.Map;

public class MetricHelperTest {
	/**
	 * Looks up one key in a snapshot of the normal aggregator and gives null when nothing was
	 * recorded under it.
	 */
	private long[] sum(String key) {
		return MetricTagAggregator.getInstance().getMetrics().get(key);
	}

	@Test
	public void durationsOfOneNameAndTagsAddUp() {
		MetricHelper.build().name("pay").tag("city", "sh").duration(120);
		MetricHelper.build().name("pay").tag("city", "sh").duration(30);

		// Two duration calls give count 1 + 1 = 2 and duration 120 + 30 = 150.
		assertArrayEquals(new long[] { 2, 150 }, sum("order pay {city=sh}"));
	}

	@Test
	public void countsAddUp() {
		MetricHelper.build().name("orders").count();
		MetricHelper.build().name("orders").count(3);

		// count() adds 1 and count(3) adds 3, giving 4, and neither adds any duration.
		assertArrayEquals(new long[] { 4, 0 }, sum("order orders {}"));
	}

	@Test
	public void missingOrEmptyNameIsDropped() {
		Map<String, long[]> before = MetricTagAggregator.getInstance().getMetrics();

		MetricHelper.build().name("").count();
		MetricHelper.build().tag("city", "sh").duration(5);

		assertEquals(before.keySet(), MetricTagAggregator.getInstance().getMetrics().keySet());
	}

	@Test
	public void tagSetTwiceKeepsLastValue() {
		MetricHelper.build().name("refund").tag("city", "sh").tag("city", "bj").count();

		assertArrayEquals(new long[] { 1, 0 }, sum("order refund {city=bj}"));
	}

	@Test
	public void perfTestTrafficIsSummedApartUnderPerfDomain() {
		Tracer.setTest(Boolean.TRUE);
		try {
			MetricHelper.build().name("load").duration(40);
		} finally {
			// The reset sits in finally because the flag stays on this thread and would otherwise
			// send later tests' metrics to the perf-test sums.
			Tracer.setTest(Boolean.FALSE);
		}
		assertArrayEquals(new long[] { 1, 40 }, PtestMetricTagAggregator.getInstance().getMetrics().get("order.ptest load {}"));
		assertNull(sum("order load {}"));
	}

	@Test
	public void nullTracerAnswerIsNotTest() {
		Tracer.setTest(null);
		try {
			assertFalse(MtraceTracer.isTest());
		} finally {
			Tracer.setTest(Boolean.FALSE);
		}
	}
}
