/*
 * Validates sign-in input locally, then asks the login repository to check the credentials and
 * saves the resulting user once the answer arrives as an event. Each local failure is posted as a
 * UserSignedInEvent with one flag set, and it ends the call before any listener is registered.
 * Only fully valid input registers this object on the event bus and calls checkLogin. onUserLogged
 * then unregisters it and persists the user's login and id.
 */
package pl.jaldevo.login.uc;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.events.UserSignedInEvent;
import pl.jaldevo.login.presenter.response.SignInResponseModel;
import pl.jaldevo.login.uc.request.SignInRequest;
import pl.jaldevo.vo.EmailValueObject;
import pl.jaldevo.vo.PasswordValueObject;

public class SignInUseCaseImpl implements SignInUseCase
{
    private PersistentUserRepository userRepository;
    private LoginRepository loginRepository;
    private EventBus eventBus;

    public SignInUseCaseImpl(PersistentUserRepository userRepository, LoginRepository loginRepository, EventBus eventBus)
    {
        this.userRepository = userRepository;
        this.loginRepository = loginRepository;
        this.eventBus = eventBus;
    }

    /**
     * Receives the one result that checkLogin posts, then stops listening; a failed login has no
     * user, so nothing is stored.
     */
    @Subscribe
    public void onUserLogged(UserSignedInEvent event)
    {
        eventBus.unregister(this);
        // A null responseModel throws here, unlike the null check in SignUpUseCaseImpl.
        if (event.responseModel.user != null)
        {
            userRepository.saveLoggedUser(event.responseModel.user.login,
                    event.responseModel.user.id);
        }
    }

    @Override
    public void execute(SignInRequest requestModel)
    {
        // Checks run email first, then password, and only the first failure is reported: an
        // invalid email with an empty password posts just isWrongEmail.
        EmailValueObject emailValueObject = null;
        try
        {
            emailValueObject = new EmailValueObject(requestModel.login);
        }
        catch (EmailValueObject.InvalidEmailException ex)
        {
            UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createInvalidLogin());
            eventBus.post(event);
            return;
        }

        PasswordValueObject passwordValueObject = null;

        try
        {
            passwordValueObject = new PasswordValueObject(requestModel.password);
        }
        catch (PasswordValueObject.EmptyPasswordException ex)
        {
            UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createEmptyPassword());
            eventBus.post(event);
            return;
        }
        catch (PasswordValueObject.TooShortPasswordException ex)
        {
            UserSignedInEvent event = new UserSignedInEvent(SignInResponseModel.createPasswordTooShort());
            eventBus.post(event);
            return;
        }

        // Registering before the call means a result posted while checkLogin is still running is
        // not missed.
        eventBus.register(this);
        loginRepository.checkLogin(emailValueObject.getValue(), passwordValueObject.getValue());
    }
}
