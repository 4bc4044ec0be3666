/*
 * Maps each user data response to a new view model. An error response becomes either a
 * session-expired flag or a generic error flag, and both carry the message. A successful response
 * fills in the email and phone.
 */
package pl.jaldevo.usersettings.presenter;

import android.view.View;

import pl.jaldevo.usersettings.presenter.response.UserDataResponseModel;
import pl.jaldevo.usersettings.presenter.viewmodel.UserDataViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class GetUserDataPresenterImpl extends CleanPresenterTemplate<UserDataResponseModel, UserDataViewModel> implements GetUserDataPresenter{

    @Override
    public void present(UserDataResponseModel responseModel) {
        viewModel = new UserDataViewModel();

        if (responseModel.isError()) {

            if(responseModel.isSessionExpired()){
                viewModel.showSessionExpired = true;
            }else {
                viewModel.showError = true;
            }
            viewModel.errorMessage = responseModel.getErrorMessage();
        } else {
            viewModel.email = responseModel.userData.email;
            // A phone value equal to the string "0" is shown as an empty field. Any other value,
            // including null, passes through unchanged.
            viewModel.phone = "0".equals(responseModel.userData.phone)? "" : responseModel.userData.phone;
        }

        // Progress is hidden on every outcome, because this response ends the load.
        viewModel.progressVisibility = View.GONE;
    }
}
