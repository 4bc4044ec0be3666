/*
 * Turns each save response into a new view model. Validation failures become a localized field
 * error plus a focus request. A service error or a save outcome becomes a dialog flag with its
 * message. The progress indicator is shown only for the start-saving response. The Context is held
 * only to read string resources.
 */
package pl.jaldevo.usersettings.presenter;

import android.content.Context;
import android.view.View;

import pl.jaldevo.R;
import pl.jaldevo.usersettings.presenter.response.SaveUserDataResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.SaveUserDataViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class SaveUserDataPresenterImpl extends CleanPresenterTemplate<SaveUserDataResponseModel, SaveUserDataViewModel> implements SaveUserDataPresenter {

    private Context context;

    public SaveUserDataPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void present(SaveUserDataResponseModel responseModel) {
        viewModel = new SaveUserDataViewModel();

        // Flags are checked in a fixed priority, and the chain stops at the first true one, so
        // each call sets only one branch's fields. A start-saving response matches none of the
        // branches.
        if (responseModel.emptyPassword) {
            viewModel.passwordError = context.getString(R.string.empty_password);
            viewModel.requestFocusToPassword = true;

        } else if (responseModel.passwordTooShort) {
            viewModel.passwordError = context.getString(R.string.password_must_have_at_least_4_characters);
            viewModel.requestFocusToPassword = true;

        }else if (responseModel.passwordsNotSame) {
            viewModel.repeatedPasswordError = context.getString(R.string.passwords_must_be_same);
            viewModel.requestFocusToRepeatedPassword = true;

        } else if (responseModel.invalidPhone) {
            viewModel.phoneError = context.getString(R.string.type_correct_number);
            viewModel.requestFocusToPhone = true;

        } else if (responseModel.isError()) {
            viewModel.showSavingError = true;
            viewModel.savingErrorMessage = responseModel.getErrorMessage();

        } else if (responseModel.dataSaved){
            viewModel.showSaved = true;

        } else if(responseModel.dataNotSaved){
            viewModel.showNotSaved = true;
            viewModel.notSavedError = context.getString(R.string.user_data_save_false);
        }

        // Progress defaults to hidden and switches to visible only when startSaving is set. For
        // example, createStartSaving() yields VISIBLE, while createSaved() yields GONE.
        viewModel.progressVisibility = View.GONE;
        if(responseModel.startSaving){
            viewModel.progressVisibility = View.VISIBLE;
        }
    }
}
