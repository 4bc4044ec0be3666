/*
 * Describes one outcome of a save-user-data attempt. Both constructors are private, so instances
 * come only from the static factories. Each factory except createError sets exactly one boolean
 * flag; createError instead sets the base class error state and message. SaveUserDataPresenterImpl
 * reads these in priority order to decide what to show.
 */
package pl.jaldevo.usersettings.presenter.response;

import pl.allelin.clean.presenter.response.ResponseModelWithError;

public class SaveUserDataResponseModel extends ResponseModelWithError {

    /**
     * Validation outcomes. Each is set by its own factory, and the presenter maps each to a field
     * error with a focus request.
     */
    public boolean emptyPassword;
    public boolean passwordTooShort;
    public boolean passwordsNotSame;
    public boolean invalidPhone;
    /**
     * Set only by createStartSaving. It is the one flag that makes the presenter show progress.
     */
    public boolean startSaving;
    /**
     * Save results. The repository picks createSaved or createNotSaved from the boolean the web
     * service returns.
     */
    public boolean dataSaved;
    public boolean dataNotSaved;

    private SaveUserDataResponseModel(boolean error, String errorMessage) {
        super(error, errorMessage);
    }

    private SaveUserDataResponseModel() {
    }

    public static SaveUserDataResponseModel createEmptyPassword() {
        SaveUserDataResponseModel responseModel = new SaveUserDataResponseModel();
        responseModel.emptyPassword = true;
        return responseModel;
    }

    public static SaveUserDataResponseModel createPasswordToShort() {
        SaveUserDataResponseModel responseModel = new SaveUserDataResponseModel();
        responseModel.passwordTooShort = true;
        return responseModel;
    }

    public static SaveUserDataResponseModel createPasswordsNotSame() {
        SaveUserDataResponseModel responseModel = new SaveUserDataResponseModel();
        responseModel.passwordsNotSame = true;
        return responseModel;
    }

    public static SaveUserDataResponseModel createInvalidPhone() {
        SaveUserDataResponseModel responseModel = new SaveUserDataResponseModel();
        responseModel.invalidPhone = true;
        return responseModel;
    }

    public static SaveUserDataResponseModel createStartSaving() {
        SaveUserDataResponseModel responseModel = new SaveUserDataResponseModel();
        responseModel.startSaving = true;
        return responseModel;
    }

    public static SaveUserDataResponseModel createSaved() {
        SaveUserDataResponseModel responseModel = new SaveUserDataResponseModel();
        responseModel.dataSaved = true;
        return responseModel;
    }

    public static SaveUserDataResponseModel createNotSaved() {
        SaveUserDataResponseModel responseModel = new SaveUserDataResponseModel();
        responseModel.dataNotSaved = true;
        return responseModel;
    }

    /**
     * Used by the repository when the save request fails. The presenter shows this message as a
     * saving error.
     */
    public static SaveUserDataResponseModel createError(String error) {
        return new SaveUserDataResponseModel(true, error);
    }

}
