package com.dianping.cat.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dianping.cat.analyzer.MetricTagAggregator;

import org.junit.Test;

import java.util.Map;

public class MetricHelperTest {
	private long[] sum(String key) {
		return MetricTagAggregator.getInstance().getMetrics().get(key);
	}

	@Test
	public void durationsOfOneNameAndTagsAddUp() {
		MetricHelper.build().name("pay").tag("city", "sh").duration(120);
		MetricHelper.build().name("pay").tag("city", "sh").duration(30);

		assertArrayEquals(new long[] { 2, 150 }, sum("order pay {city=sh}"));
	}

	@Test
	public void countsAddUp() {
		MetricHelper.build().name("orders").count();
		MetricHelper.build().name("orders").count(3);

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
}
