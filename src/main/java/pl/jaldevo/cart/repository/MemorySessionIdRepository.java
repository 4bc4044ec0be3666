/*
 * Keeps the payment session details of the current transaction in memory in one lazily created
 * instance, so every caller of getInstance sees the same values until they are reset or
 * overwritten.
 */
package pl.jaldevo.cart.repository;

import java.util.List;

public class MemorySessionIdRepository implements SessionIdRepository {

	private static MemorySessionIdRepository instance;

	public static MemorySessionIdRepository getInstance() {
		if (instance == null) {
			instance = new MemorySessionIdRepository();
		}

		return instance;
	}

	private MemorySessionIdRepository() {
	}

	private String sessionId;
	private String urlStatus;
	private long sessionCreateTime;
	/**
	 * Stays false until a registered transaction sets it.
	 */
	private boolean commisionToBuyer = false;
	private String commisionToBuyerText;
	/**
	 * Stored as given; getBlikAliases returns the same list reference and is null until first set.
	 */
	private List<String> blikAliases;

	@Override
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
		// The creation time is stamped whenever an id is set, and resetSessionId puts it back to
		// zero together with the id.
		sessionCreateTime = System.currentTimeMillis();
	}

	@Override
	public String getSessionId() {
		return sessionId;
	}

	@Override
	public void resetSessionId() {
		this.sessionId = null;
		sessionCreateTime = 0;
	}

	@Override
	public long getSessionCreateTimeInMillis() {
		return sessionCreateTime;
	}

	@Override
	public void setCommisionToBuyer(boolean is) {
		commisionToBuyer = is;
	}

	@Override
	public boolean getCommisionToBuyer() {
		return commisionToBuyer;
	}

	@Override
	public void setCommisionToBuyerText(String text) {
		commisionToBuyerText = text;
	}

	@Override
	public String getCommisionToBuyerText() {
		return commisionToBuyerText;
	}

	@Override
	public void setUrlStatus(String urlStatus) {
		this.urlStatus = urlStatus;
	}

	@Override
	public String getUrlStatus() {
		return urlStatus;
	}

	@Override
	public void setBlikAliases(List<String> blikAliases) {
		this.blikAliases = blikAliases;
	}

	@Override
	public List<String> getBlikAliases() {
		return blikAliases;
	}
}
