/*
 * Use case with no request that presents the cart to a CartPresenter.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.presenter.CartPresenter;
import pl.allelin.clean.uc.CleanNoRequestPresenterUseCase;

public interface GetCartUseCase extends CleanNoRequestPresenterUseCase<CartPresenter> {
}
