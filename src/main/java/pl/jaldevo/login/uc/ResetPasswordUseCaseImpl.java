/*
 * Validates the requested email, then either reports it as invalid through the event bus or hands
 * the validated value to the login repository for the reset. No event is posted here on the valid
 * path. The repository call is skipped when validation fails.
 */
package pl.jaldevo.login.uc;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.events.ResetPasswordEvent;
import pl.jaldevo.login.presenter.response.ResetPasswordResponseModel;
import pl.jaldevo.login.uc.request.ResetPasswordRequestModel;
import pl.jaldevo.vo.EmailValueObject;

public class ResetPasswordUseCaseImpl implements ResetPasswordUseCase
{
    private LoginRepository loginRepository;
    private EventBus eventBus;

    public ResetPasswordUseCaseImpl(LoginRepository loginRepository, EventBus eventBus)
    {
        this.loginRepository = loginRepository;
        this.eventBus = eventBus;
    }

    @Override
    public void execute(ResetPasswordRequestModel requestModel)
    {
        EmailValueObject emailValueObject = null;
        try
        {
            emailValueObject = new EmailValueObject(requestModel.email);
        }
        catch (EmailValueObject.InvalidEmailException ex)
        {
            ResetPasswordEvent event = new ResetPasswordEvent(ResetPasswordResponseModel.createInvalidEmail(requestModel.email));
            eventBus.post(event);
        }

        // The catch block does not return, so this null check is what keeps an invalid address
        // from reaching the repository.
        if (emailValueObject != null)
            loginRepository.resetPassword(emailValueObject);
    }
}
