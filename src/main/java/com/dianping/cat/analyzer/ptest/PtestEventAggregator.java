/*
 * Event aggregator that files every message tree under a performance-test domain, with getInstance
 * handing out a single static instance.
 */
package com.dianping.cat.analyzer.ptest;

import com.dianping.cat.analyzer.EventAggregator;
import com.dianping.cat.message.spi.MessageTree;

public class PtestEventAggregator extends EventAggregator {

    public static PtestEventAggregator s_ptestAggregator = new PtestEventAggregator();

    public static PtestEventAggregator getInstance() {
        return s_ptestAggregator;
    }

    @Override
    public String getDomain(MessageTree tree) {
        String domain = tree.getDomain();

        // A tree from "shop.ptest" keeps its domain; one from "shop" goes to PERF_DOMAIN.
        if (domain.endsWith(PtestConstants.PERF_TEST_SUFFIX)) {
            return domain;
        } else {
            return PtestConstants.PERF_DOMAIN;
        }
    }
}
