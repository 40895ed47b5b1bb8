/*
 * Checks that each of the four perf-test aggregators keeps a domain that already ends in ".ptest"
 * and maps any other domain to "order.ptest".
 */
package com.dianping.cat.analyzer.ptest;

import static org.junit.Assert.assertEquals;

import com.dianping.cat.message.spi.MessageTree;

import org.junit.Test;

public class PtestAggregatorTest {
	@Test
	public void suffixedDomainStaysAndOthersBecomePerfDomain() {
		MessageTree suffixed = new MessageTree("shop.ptest");
		MessageTree plain = new MessageTree("shop");

		// All four getInstance calls are expected to give the same answer for both trees.
		assertEquals("shop.ptest", PtestTransactionAggregator.getInstance().getDomain(suffixed));
		// A plain domain is not simply suffixed: "shop" is expected to come back as "order.ptest",
		// not "shop.ptest".
		assertEquals("order.ptest", PtestTransactionAggregator.getInstance().getDomain(plain));
		assertEquals("shop.ptest", PtestEventAggregator.getInstance().getDomain(suffixed));
		assertEquals("order.ptest", PtestEventAggregator.getInstance().getDomain(plain));
		assertEquals("shop.ptest", PtestMetricAggregator.getInstance().getDomain(suffixed));
		assertEquals("order.ptest", PtestMetricAggregator.getInstance().getDomain(plain));
		assertEquals("shop.ptest", PtestMetricTagAggregator.getInstance().getDomain(suffixed));
		assertEquals("order.ptest", PtestMetricTagAggregator.getInstance().getDomain(plain));
	}
}
