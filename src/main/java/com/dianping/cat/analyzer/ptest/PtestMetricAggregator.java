/*
 * Metric aggregator variant that reports each tree under a domain ending in the performance-test
 * suffix, using a static instance returned by getInstance.
 */
package com.dianping.cat.analyzer.ptest;

import com.dianping.cat.analyzer.MetricAggregator;
import com.dianping.cat.message.spi.MessageTree;

public class PtestMetricAggregator extends MetricAggregator {

    public static PtestMetricAggregator s_perfTestAggregator = new PtestMetricAggregator();

    public static PtestMetricAggregator getInstance() {
        return s_perfTestAggregator;
    }

    @Override
    public String getDomain(MessageTree tree) {
        String domain = tree.getDomain();
        // Trees whose domain lacks the suffix all merge into the application's PERF_DOMAIN.
        if (domain.endsWith(PtestConstants.PERF_TEST_SUFFIX)) {
            return domain;
        } else {
            return PtestConstants.PERF_DOMAIN;
        }
    }
}
