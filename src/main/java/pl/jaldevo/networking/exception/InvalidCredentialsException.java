/*
 * Checked exception that holds the server's ErrorInfo. Each getMessage call reads its text from
 * that object.
 */
package pl.jaldevo.networking.exception;

import pl.jaldevo.model.ErrorInfo;

public class InvalidCredentialsException extends Exception {

	private static final long serialVersionUID = 1L;

	public final ErrorInfo mErrorInfo;

	public InvalidCredentialsException(ErrorInfo error) {
		mErrorInfo = error;
	}
	
	@Override
	public String getMessage() {
		return mErrorInfo.getErrorInfo();
		
	}

}
