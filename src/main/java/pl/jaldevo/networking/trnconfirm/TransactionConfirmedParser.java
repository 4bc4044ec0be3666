/*
 * Plugs TransactionConfirmed into NetworkResultParser by delegating to its static factory, so
 * unparseable input yields null.
 */
package pl.jaldevo.networking.trnconfirm;

import pl.jaldevo.networking.NetworkResultParser;

public class TransactionConfirmedParser extends NetworkResultParser<TransactionConfirmed>{

    @Override
    public TransactionConfirmed crateFromJsonString(String jsonResult)  {
        return TransactionConfirmed.createFromJsonString(jsonResult);
    }
}
