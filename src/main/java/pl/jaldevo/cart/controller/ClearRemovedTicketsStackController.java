/*
 * Binds the clear-removed-tickets use case to the void controller base by passing it to the
 * superclass constructor, adding no behaviour of its own.
 */
package pl.jaldevo.cart.controller;

import pl.jaldevo.cart.uc.ClearRemovedTicketsFromStackUseCase;
import pl.allelin.clean.controller.CleanControllerVoid;

public class ClearRemovedTicketsStackController extends CleanControllerVoid<ClearRemovedTicketsFromStackUseCase> {
    public ClearRemovedTicketsStackController(ClearRemovedTicketsFromStackUseCase uc) {
        super(uc);
    }
}
