/*
 * Receives either the registered transaction or an error text when registration ends.
 */
package pl.jaldevo.networking.trnregister;

public interface RegisterTransactionListener {

    void onTransactionRegistered(RegisteredTransaction registeredTransaction);

    void onTransactionRegistrationError(String errorText);
}
