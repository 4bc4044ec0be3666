/*
 * An error reply whose code reports an expired session.
 */
package pl.jaldevo.utils;

import pl.jaldevo.model.ErrorInfo;

public class SessionExpiredException extends WebServiceException {

	private static final long serialVersionUID = 1L;

	public SessionExpiredException(ErrorInfo error) {
		super(error);
	}
}
