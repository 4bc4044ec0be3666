/*
 * Routes a contact request to the email or phone use case. The choice depends on its type. The
 * request's content string is passed on as the address or the number. Neither delegate gets a
 * presenter, and the caller's presenter is never used.
 */
package pl.allelin.contact.uc;

import pl.allelin.contact.entity.ContactType;
import pl.allelin.contact.presenter.CallContactPresenter;
import pl.allelin.contact.uc.request.CallContactRequestModel;
import pl.allelin.contact.uc.request.CallPhoneRequestModel;
import pl.allelin.contact.uc.request.SendEmailRequestModel;

public class CallContactUseCaseImpl implements CallContactUseCase {

    private SendEmailUseCase sendEmailUseCase;
    private CallPhoneUseCase callPhoneUseCase;

    public CallContactUseCaseImpl(SendEmailUseCase useCase, CallPhoneUseCase callPhoneUseCase) {
        this.sendEmailUseCase = useCase;
        this.callPhoneUseCase = callPhoneUseCase;
    }

    @Override
    public void execute(CallContactRequestModel requestModel, CallContactPresenter presenter) {

        // A null contactType matches neither branch, so nothing happens.
        if (requestModel.contactType == ContactType.Email) {

            sendEmailUseCase.execute(new SendEmailRequestModel(requestModel.content), null);
        } else if (requestModel.contactType == ContactType.Phone) {

            callPhoneUseCase.execute(new CallPhoneRequestModel(requestModel.content), null);
        }
    }
}
