/*
 * Field-backed implementation of the PIN flags with no error state. All three flags start false,
 * and each setter changes one flag without checking the others.
 */
package pl.allelin.clean.presenter.response;

public class PinForActionRequiredResponseModelImpl implements PinForActionRequiredResponseModel {
    /**
     * Nothing ties the flags together, so pinError and pinConfirmed may both be true.
     */
    protected boolean pinRequired;
    protected boolean pinError;
    protected boolean pinConfirmed;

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
