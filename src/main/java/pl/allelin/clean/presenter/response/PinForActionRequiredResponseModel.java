/*
 * Three independent flags for an action that needs a PIN: whether it is required, failed, or
 * confirmed.
 */
package pl.allelin.clean.presenter.response;

/**
 * When some action need pin confirmation.
 */
public interface PinForActionRequiredResponseModel {

    void setPinRequired(boolean pinRequired);

    boolean isPinRequired();

    boolean isPinError();

    void setPinError(boolean error);

    void setPinConfirmed(boolean pinConfirmed);

    boolean isPinConfirmed();
}
