/*
 * Contract for applying a promo code, driven by a SetPromoCodeRequestModel.
 */
package pl.jaldevo.cart.uc;

import pl.jaldevo.cart.uc.request.SetPromoCodeRequestModel;
import pl.allelin.clean.uc.CleanUseCase;

public interface SetPromoCodeUseCase extends CleanUseCase<SetPromoCodeRequestModel> {
}
