/*
 * Checked exception that wraps a server ErrorInfo. Each getMessage call returns that object's
 * error text.
 */
package pl.jaldevo.networking.exception;

import pl.jaldevo.model.ErrorInfo;

public class NoRoomException extends Exception {

	private static final long serialVersionUID = 1L;

	public final ErrorInfo mErrorInfo;

	public NoRoomException(ErrorInfo error) {
		mErrorInfo = error;
	}
	
	@Override
	public String getMessage() {
		return mErrorInfo.getErrorInfo();
		
	}

}
