/*
 * Demo run that records metrics through the builder, records one of them under the perf-test flag,
 * then prints the sums of both aggregators.
 */
package com.dianping.cat;

import com.dianping.cat.analyzer.MetricTagAggregator;
import com.dianping.cat.analyzer.ptest.PtestMetricTagAggregator;
import com.dianping.cat.util.MetricHelper;
import com.meituan.mtrace.Tracer;

import java.util.Map;

public class Example {
	public static void main(String[] args) {
		MetricHelper.build().name("pay").tag("city", "sh").duration(120);
		MetricHelper.build().name("pay").tag("city", "sh").duration(80);
		MetricHelper.build().name("orders").count(3);
		Tracer.setTest(Boolean.TRUE); // this thread now carries perf-test traffic
		// With the flag set, these 50 ms go to the perf-test aggregator and stay out of the normal
		// pay sum of count 2 and 200 ms.
		MetricHelper.build().name("pay").tag("city", "sh").duration(50);
		// The flag is per thread, so it is reset or later calls here would also count as
		// perf-test.
		Tracer.setTest(Boolean.FALSE);
		print(MetricTagAggregator.getInstance());
		print(PtestMetricTagAggregator.getInstance());
	}

	private static void print(MetricTagAggregator aggregator) {
		for (Map.Entry<String, long[]> e : aggregator.getMetrics().entrySet()) {
			System.out.println(e.getKey() + ": count " + e.getValue()[0] + ", duration " + e.getValue()[1] + " ms");
		}
	}
}
