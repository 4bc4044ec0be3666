/*
 * Holds the session data of a registered payment transaction: session id with its creation time,
 * status URL, blik aliases, and the buyer commission flag and text.
 */
package pl.jaldevo.cart.repository;

import java.util.List;

public interface SessionIdRepository {
	void setSessionId(String sessionId);

	String getSessionId();

	void resetSessionId();

	long getSessionCreateTimeInMillis();

	void setCommisionToBuyer(boolean is);

	boolean getCommisionToBuyer();

	void setCommisionToBuyerText(String text);

	String getCommisionToBuyerText();

	void setUrlStatus(String urlStatus);

	String getUrlStatus();

	void setBlikAliases(List<String> blikAliases);

	List<String> getBlikAliases();
}
