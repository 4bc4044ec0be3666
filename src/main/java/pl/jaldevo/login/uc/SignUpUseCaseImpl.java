/*
 * Validates a sign-up form step by step and reports the first failing rule as a UserSignedInEvent
 * built from SignInResponseModel. Only fully valid input registers for the result and asks the
 * login repository to create the account. The result arrives as the same event type sign-in uses,
 * and the handler unregisters and saves the new user's login and id. Validation runs in this
 * order: email, password, matching repeat, accepted terms, then the optional phone.
 */
package pl.jaldevo.login.uc;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.events.UserSignedInEvent;
import pl.jaldevo.login.presenter.response.SignInResponseModel;
import pl.jaldevo.login.uc.request.SignUpRequestModel;
import pl.jaldevo.vo.EmailValueObject;
import pl.jaldevo.vo.PasswordValueObject;
import pl.jaldevo.vo.PhoneNumberValueObject;
import pl.allelin.utils.TextUtils;

public class SignUpUseCaseImpl implements SignUpUseCase
{
    private final PersistentUserRepository userRepository;
    private final LoginRepository loginRepository;
    private final EventBus eventBus;

    public SignUpUseCaseImpl(PersistentUserRepository userRepository,
                             LoginRepository loginRepository,
                             EventBus eventBus)
    {
        this.userRepository = userRepository;
        this.loginRepository = loginRepository;
        this.eventBus = eventBus;
    }

    @Override
    public void execute(SignUpRequestModel requestModel)
    {
        EmailValueObject emailValueObject = null;
        try
        {
            emailValueObject = new EmailValueObject(requestModel.login);
        } catch (EmailValueObject.InvalidEmailException e)
        {
            UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createInvalidLogin());
            eventBus.post(event);
            return;
        }

        PasswordValueObject passwordValueObject = null;
        try
        {
            passwordValueObject = new PasswordValueObject(requestModel.password);
        } catch (PasswordValueObject.EmptyPasswordException e)
        {
            UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createEmptyPassword());
            eventBus.post(event);
            return;
        } catch (PasswordValueObject.TooShortPasswordException exception)
        {
            UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createPasswordTooShort());
            eventBus.post(event);
            return;
        }

        // The raw password strings are compared only after the password passed its own checks. A
        // too-short password with a mismatched repeat therefore reports passwordTooShort, not
        // wrongRepeatedPassword.
        if (!requestModel.password.equals(requestModel.repeatedPassword))
        {
            UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createWrongRepetedPassword());
            eventBus.post(event);
            return;
        }
        // Terms are checked only once both passwords agree, so a form failing both checks reports
        // the repeated-password error.
        if (!requestModel.termsAccepted)
        {
            UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createTermsNotAccepted());
            eventBus.post(event);
            return;
        }

        PhoneNumberValueObject phoneNumberValueObject = null;

        // The phone is optional: an empty value skips validation and null is sent to signUp, while
        // a non-empty invalid number posts isPhoneError.
        if (!TextUtils.isEmpty(requestModel.phone))
        {
            try
            {
                phoneNumberValueObject = new PhoneNumberValueObject(requestModel.phone);
            } catch (PhoneNumberValueObject.WrongPhoneNumber e)
            {
                UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createWrongPhone());
                eventBus.post(event);
                return;
            }
        }

        // Registration comes before signUp, so a result posted during the call still reaches
        // onUserSignedIn.
        eventBus.register(this);
        loginRepository.signUp(emailValueObject.getValue(),
                passwordValueObject.getValue(),
                phoneNumberValueObject != null ? phoneNumberValueObject.getValue() : null);
    }

    /**
     * Receives the one result of the signUp call, then stops listening; a failed sign-up carries
     * no user, so nothing is saved.
     */
    @Subscribe
    public void onUserSignedIn(UserSignedInEvent event)
    {
        eventBus.unregister(this);
        // The responseModel check lets an event without a response model pass without saving
        // anything.
        if (event.responseModel != null && event.responseModel.user != null)
        {
            userRepository.saveLoggedUser(event.responseModel.user.login,
                    event.responseModel.user.id);
        }
    }
}
