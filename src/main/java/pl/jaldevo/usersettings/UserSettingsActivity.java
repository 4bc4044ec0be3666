/*
 * onCreate runs three steps in order: inflate the views and wire the buttons, inject through the
 * user settings component, then load the user data. Save and logout each take a controller from
 * the component, register it, and hand it the request. Results come back through the three show
 * overloads, which set progress, field errors, focus, dialogs and toasts, and call the flow
 * controller to close the screen.
 */
package pl.jaldevo.usersettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.usersettings.controller.GetUserDataController;
import pl.jaldevo.usersettings.controller.LogoutController;
import pl.jaldevo.usersettings.controller.SaveUserDataController;
import pl.jaldevo.usersettings.di.UserSettingsComponent;
import pl.jaldevo.usersettings.flowcontroller.UserSettingsFlowController;
import pl.jaldevo.usersettings.presenter.viewmodel.LogoutViewModel;
import pl.jaldevo.usersettings.presenter.viewmodel.SaveUserDataViewModel;
import pl.jaldevo.usersettings.presenter.viewmodel.UserDataViewModel;
import pl.jaldevo.usersettings.uc.request.SaveUserDataRequestModel;
import pl.jaldevo.usersettings.ui.UserDataView;
import pl.allelin.clean.ui.CleanControllerActivity;

/**
 * Shows the logged user's e-mail and phone, saves a new phone or password, and logs out. Logging
 * out, also after an expired session, closes the screen with RESULT_OK.
 */
public class UserSettingsActivity extends CleanControllerActivity implements UserDataView {

    private EditText email;
    private EditText phone;
    private EditText password;
    private EditText repeatedPassword;
    private View progress;

    @Inject UserSettingsFlowController flowController;

    private UserSettingsComponent userSettingsComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, UserSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because loadUserData shows the progress view at once.
        initViews();
        // Must come before the load, because loadUserData reads userSettingsComponent and the
        // session-expired path uses flowController.
        setupInjection();
        loadUserData();
    }

    private void initViews() {
        setContentView(R.layout.activity_user_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.user_settings_title);
        // The up arrow and the back key both go to the flow controller instead of the default back
        // handling.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        repeatedPassword = findViewById(R.id.repeated_password);
        progress = findViewById(R.id.progress);
        findViewById(R.id.save).setOnClickListener(v -> saveUserData());
        findViewById(R.id.logout).setOnClickListener(v -> logout());
    }

    private void setupInjection() {
        userSettingsComponent = Bilety24Application.getInstance().getUserSettingsComponent(this);
        userSettingsComponent.inject(this);
    }

    private void loadUserData() {
        // Progress is shown before the request, and it is hidden through the view model's
        // progressVisibility.
        progress.setVisibility(View.VISIBLE);
        GetUserDataController controller = userSettingsComponent.getUserDataController();
        registerActiveController(controller);
        controller.handle();
    }

    private void saveUserData() {
        // Fields are sent exactly as typed, with no checks here; problems come back as per-field
        // errors in SaveUserDataViewModel.
        SaveUserDataRequestModel requestModel = new SaveUserDataRequestModel();
        requestModel.password = password.getText().toString();
        requestModel.repeatedPassword = repeatedPassword.getText().toString();
        requestModel.phone = phone.getText().toString();
        SaveUserDataController controller = userSettingsComponent.getSaveUserDataController();
        registerActiveController(controller);
        controller.handle(requestModel);
    }

    private void logout() {
        LogoutController controller = userSettingsComponent.getLogoutController();
        registerActiveController(controller);
        controller.handle();
    }

    @Override
    public void show(UserDataViewModel viewModel) {
        progress.setVisibility(viewModel.progressVisibility);

        // The branches exclude each other, so the fields are filled only when there is neither an
        // expired session nor an error; an error leaves whatever the fields already hold.
        if (viewModel.showSessionExpired) {
            // The use case has already logged the user out; the screen closes once the message is
            // confirmed.
            MaterialDialogFactory.createOkDialog(this, getString(R.string.error_occured_label), viewModel.errorMessage,
                    (dialog, which) -> flowController.navigateBackWithResult(true)).show();
        } else if (viewModel.showError) {
            // Retry just runs loadUserData again, which shows progress and registers another
            // controller.
            MaterialDialogFactory.createRetryDialog(this, getString(R.string.error_occured_label), viewModel.errorMessage,
                    (dialog, which) -> loadUserData()).show();
        } else {
            email.setText(viewModel.email);
            phone.setText(viewModel.phone);
        }
    }

    @Override
    public void show(SaveUserDataViewModel viewModel) {
        progress.setVisibility(viewModel.progressVisibility);

        // All three errors are set on every result, so a null from the view model clears an
        // earlier error on that field.
        password.setError(viewModel.passwordError);
        repeatedPassword.setError(viewModel.repeatedPasswordError);
        phone.setError(viewModel.phoneError);
        // Focus goes to the first flagged field only, in the order password, repeated password,
        // phone. For example, with both password and phone flagged, only password gets focus.
        if (viewModel.requestFocusToPassword) {
            password.requestFocus();
        } else if (viewModel.requestFocusToRepeatedPassword) {
            repeatedPassword.requestFocus();
        } else if (viewModel.requestFocusToPhone) {
            phone.requestFocus();
        }

        // Only the password fields are cleared after a save; the phone keeps the value just saved.
        if (viewModel.showSaved) {
            password.setText("");
            repeatedPassword.setText("");
            Toast.makeText(this, R.string.user_data_saved, Toast.LENGTH_SHORT).show();
        }
        // These flags are checked independently, so one result can show the toast and both dialogs
        // together.
        if (viewModel.showNotSaved) {
            MaterialDialogFactory.createOkDialog(this, null, viewModel.notSavedError).show();
        }
        if (viewModel.showSavingError) {
            MaterialDialogFactory.createOkDialog(this, getString(R.string.error_occured_label), viewModel.savingErrorMessage).show();
        }
    }

    @Override
    public void show(LogoutViewModel viewModel) {
        // A view model without closeWithLogout leaves the screen as it is.
        if (viewModel.closeWithLogout) {
            flowController.navigateBackWithResult(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling entirely, and super.onBackPressed is never called.
        flowController.closeActivity();
    }
}
