package com.dianping.cat.message.spi;

public class MessageManager {
	// The domain this process reports under: the system property cat.domain.
	public String getDomain() {
		return System.getProperty("cat.domain", "Unknown");
	}
}
