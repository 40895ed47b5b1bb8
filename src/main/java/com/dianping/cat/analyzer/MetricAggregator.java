/*
 * Hands back the message tree's own domain unchanged; there is no other logic.
 */
package com.dianping.cat.analyzer;

import com.dianping.cat.message.spi.MessageTree;

public class MetricAggregator {
	public String getDomain(MessageTree tree) {
		return tree.getDomain();
	}
}
