/*
 * Plugs RegisteredTransaction into NetworkResultParser by delegating to its static factory, so
 * unparseable input yields null.
 */
package pl.jaldevo.networking.trnregister;

import pl.jaldevo.networking.NetworkResultParser;

public class RegisteredTransactionParser extends NetworkResultParser<RegisteredTransaction>{

    @Override
    public RegisteredTransaction crateFromJsonString(String jsonResult)  {
        return RegisteredTransaction.createFromJsonString(jsonResult);
    }
}
