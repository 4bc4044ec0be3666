/*
 * Carries the token of the cart ticket that a remove request targets.
 */
package pl.jaldevo.cart.uc.request;

public class RemoveTicketFromCartRequestModel {

    public String ticketToken;
}
