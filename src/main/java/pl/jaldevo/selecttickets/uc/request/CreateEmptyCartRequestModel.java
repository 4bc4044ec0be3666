package pl.jaldevo.selecttickets.uc.request;

import pl.jaldevo.model.room.TicketsCart;

/**
 * Immutable input of CreateEmptyCartUseCase; its values are passed on without checks.
 */
public class CreateEmptyCartRequestModel {

    /**
     * Passed with transactionLimit to createNewCart.
     */
    public final int repertoireId;
    /**
     * The most tickets the new cart may hold (the room's transaction_limit).
     */
    public final int transactionLimit;
    /**
     * Added to the new cart, so it hears of every change.
     */
    public final TicketsCart.TicketsCartChangeListener listener;

    public CreateEmptyCartRequestModel(int repertoireId, int transactionLimit, TicketsCart.TicketsCartChangeListener listener) {
        this.repertoireId = repertoireId;
        this.transactionLimit = transactionLimit;
        this.listener = listener;
    }
}
