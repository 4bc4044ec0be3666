/*
 * Ignores the reply body and returns a new empty Object for every response.
 */
package pl.jaldevo.networking.cart;

import pl.jaldevo.networking.NetworkResultParser;

public class SendTicketParser extends NetworkResultParser<Object> {

	@Override
	public Object crateFromJsonString(String inputJson) {
		return new Object();
	}

}
