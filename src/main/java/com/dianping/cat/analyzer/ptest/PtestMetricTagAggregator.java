/*
 * Tagged-metric aggregator whose getDomain redirects trees to performance-test domains;
 * getInstance returns its private static instance.
 */
package com.dianping.cat.analyzer.ptest;

import com.dianping.cat.analyzer.MetricTagAggregator;
import com.dianping.cat.message.spi.MessageTree;

public class PtestMetricTagAggregator extends MetricTagAggregator {

	private static PtestMetricTagAggregator s_ptestAggregator = new PtestMetricTagAggregator();

	public static PtestMetricTagAggregator getInstance() {
		return s_ptestAggregator;
	}
	
	@Override
	public String getDomain(MessageTree tree) {
		String domain = tree.getDomain();

		// Already-suffixed domains pass through unchanged, so separate test domains stay apart.
		if (domain.endsWith(PtestConstants.PERF_TEST_SUFFIX)) {
			return domain;
		} else {
			return PtestConstants.PERF_DOMAIN;
		}
	}
}
