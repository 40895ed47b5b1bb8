/*
 * Fluent builder for one metric: set a name and any tags, then call duration or count to log it
 * through Cat with the tags attached.
 */
package com.dianping.cat.util;

import com.dianping.cat.Cat;
import com.site.lookup.util.StringUtils;

import java.util.Map;
import java.util.TreeMap;

public class MetricHelper {
    private String m_name;

    /**
     * The TreeMap keeps tags sorted by key, and a repeated key overwrites its earlier value.
     */
    private Map<String, String> m_tags = new TreeMap<String, String>();

    public static MetricHelper build() {
        return new MetricHelper();
    }

    public MetricHelper name(String name) {
        m_name = name;
        return this;
    }

    public MetricHelper tag(String key, String value) {
        m_tags.put(key, value);
        return this;
    }

    public void duration(long durationInMillis) {
        // Nothing is logged when no name was set or the name is empty.
        if (StringUtils.isNotEmpty(m_name)) {
            Cat.logMetricForDuration(m_name, durationInMillis, m_tags);
        }
    }

    public void count() {
        if (StringUtils.isNotEmpty(m_name)) {
            Cat.logMetricForCount(m_name, m_tags);
        }
    }

    public void count(int quantity) {
        if (StringUtils.isNotEmpty(m_name)) {
            Cat.logMetricForCount(m_name, quantity, m_tags);
        }
    }

}
