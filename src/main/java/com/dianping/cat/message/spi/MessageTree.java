/*
 * Holds the domain it was built with, and nothing here changes it later.
 */
package com.dianping.cat.message.spi;

public class MessageTree {
	private String m_domain;

	public MessageTree(String domain) {
		m_domain = domain;
	}

	public String getDomain() {
		return m_domain;
	}
}
