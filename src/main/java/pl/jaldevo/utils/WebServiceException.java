package pl.jaldevo.utils;

import pl.jaldevo.model.ErrorInfo;

/**
 * An error reply of the web service; the message is the server's error message.
 */
public class WebServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public final ErrorInfo mErrorInfo;

	public WebServiceException(ErrorInfo error) {
		mErrorInfo = error;
	}

	@Override
	public String getMessage() {
		// This reads mErrorInfo on every call, so a null ErrorInfo makes it throw.
		return mErrorInfo.getErrorInfo();
	}
}
