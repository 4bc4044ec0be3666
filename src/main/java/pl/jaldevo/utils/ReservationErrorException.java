/*
 * An error reply whose code is the reservation error, keeping its ErrorInfo.
 */
package pl.jaldevo.utils;

import pl.jaldevo.model.ErrorInfo;

public class ReservationErrorException extends WebServiceException {

	private static final long serialVersionUID = 1L;

	public ReservationErrorException(ErrorInfo error) {
		super(error);
	}
}
