/*
 * Carries one flag, afterBuy, as input to a ticket-fetching request.
 */
package pl.jaldevo.cart.uc.request;

public class GetTicketRequestModel {

    public boolean afterBuy;

    public GetTicketRequestModel(boolean afterBuy) {
        this.afterBuy = afterBuy;
    }
}
