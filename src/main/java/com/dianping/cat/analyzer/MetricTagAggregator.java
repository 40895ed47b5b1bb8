/*
 * Process-wide singleton that sums metric counts and durations by domain, name and tags under its
 * own lock, and hands out copies of the map for reading.
 */
package com.dianping.cat.analyzer;

import com.dianping.cat.message.spi.MessageTree;

import java.util.Map;
import java.util.TreeMap;

public class MetricTagAggregator {
	private static MetricTagAggregator s_instance = new MetricTagAggregator();

	// Sums of {count, duration} by domain, name and tags; a sum is replaced, never changed in place.
	private Map<String, long[]> m_metrics = new TreeMap<String, long[]>();

	public static MetricTagAggregator getInstance() {
		return s_instance;
	}

	public String getDomain(MessageTree tree) {
		return tree.getDomain();
	}

	public synchronized void addMetric(MessageTree tree, String name, int count, long duration, Map<String, String> tags) {
		// The key is the domain, the name and the tags' toString joined by spaces, for example
		// "order pay {city=sh}", so tags count as equal only when they print alike.
		String key = getDomain(tree) + " " + name + " " + tags;
		long[] sum = m_metrics.get(key);

		if (sum == null) {
			sum = new long[2];
		}
		m_metrics.put(key, new long[] { sum[0] + count, sum[1] + duration });
	}

	public synchronized Map<String, long[]> getMetrics() {
		return new TreeMap<String, long[]>(m_metrics);
	}
}
