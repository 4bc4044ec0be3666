/*
 * Use case with no request that hands blik payment parameters to a GetBlikParamsPresenter.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.presenter.GetBlikParamsPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface GetBlikParamsUseCase extends CleanNoRequestPresenterUseCase<GetBlikParamsPresenter> {
}
