/*
 * Contract for undoing a ticket removal, taking no request and reporting to a
 * RevertRemovedPresenter.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.presenter.RevertRemovedPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface RevertRemovedTicketUseCase extends CleanNoRequestPresenterUseCase<RevertRemovedPresenter> {
}
