/*
 * Combines the error response model with its own copy of the PIN flags. One response can then
 * carry both connection or server errors and PIN state for the error presenter.
 */
package pl.allelin.clean.presenter.response;

public class PinForActionRequiredResponseModelWithError extends ResponseModelWithError implements PinForActionRequiredResponseModel {
    private boolean pinRequired;
    private boolean pinError;
    private boolean pinConfirmed;

    /**
     * Leaves every error flag false and the message null.
     */
    public PinForActionRequiredResponseModelWithError() {
    }

    /**
     * Sets only the connection error flag; isError stays false and no message is set.
     */
    public PinForActionRequiredResponseModelWithError(boolean connectionError) {
        super(connectionError);
    }

    public PinForActionRequiredResponseModelWithError(boolean error, String errorMessage) {
        super(error, errorMessage);
    }

    @Override
    public void setPinRequired(boolean pinRequired) {
        this.pinRequired = pinRequired;
    }

    @Override
    public boolean isPinRequired() {
        return pinRequired;
    }

    @Override
    public boolean isPinError() {
        return pinError;
    }

    @Override
    public void setPinError(boolean pinError) {
        this.pinError = pinError;
    }

    @Override
    public void setPinConfirmed(boolean pinConfirmed) {
        this.pinConfirmed = pinConfirmed;
    }

    @Override
    public boolean isPinConfirmed() {
        return pinConfirmed;
    }
}
