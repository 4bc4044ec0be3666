/*
 * Declares an empty public class with no fields or methods.
 */
package pl.jaldevo.payment;

public class PaymentConfirmationAction {
}
