/*
 * Transaction aggregator that reports under performance-test domains, shared through the private
 * static instance that getInstance returns.
 */
package com.dianping.cat.analyzer.ptest;

import com.dianping.cat.analyzer.TransactionAggregator;
import com.dianping.cat.message.spi.MessageTree;

public class PtestTransactionAggregator extends TransactionAggregator {
	
	private static PtestTransactionAggregator s_ptestAggregator = new PtestTransactionAggregator();
	
	public static PtestTransactionAggregator getInstance() {
		return s_ptestAggregator;
	}

	@Override
	public String getDomain(MessageTree tree) {
		String domain = tree.getDomain();

		// For example, "api" becomes PERF_DOMAIN, whereas "api.ptest" is returned as is.
		if (domain.endsWith(PtestConstants.PERF_TEST_SUFFIX)) {
			return domain;
		} else {
			return PtestConstants.PERF_DOMAIN;
		}
	}
}
