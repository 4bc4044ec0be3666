/*
 * Controller for the contact action that wires CallContactUseCase into the template. It passes
 * null for both remaining constructor arguments, matching the two Void type parameters.
 */
package pl.allelin.contact.controller;

import pl.allelin.clean.controller.CleanControllerTemplate;
import pl.allelin.contact.presenter.CallContactPresenter;
import pl.allelin.contact.uc.CallContactUseCase;
import pl.allelin.contact.uc.request.CallContactRequestModel;

public class CallContactController extends CleanControllerTemplate<CallContactUseCase, CallContactPresenter,
        CallContactRequestModel, Void, Void> {

    public CallContactController(CallContactUseCase useCase) {
        super(useCase, null, null);
    }
}
