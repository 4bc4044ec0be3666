// A stand-in for the payment SDK's registration parameters, because the SDK cannot be had here.
package pl.welrilin.p24lib.transfer.register;

import pl.welrilin.p24lib.transfer.direct.TransactionParams;

public class TrnRegisterParams {

    final TransactionParams transactionParams;

    private TrnRegisterParams(TransactionParams transactionParams) {
        this.transactionParams = transactionParams;
    }

    public static TrnRegisterParams create(TransactionParams transactionParams) {
        return new TrnRegisterParams(transactionParams);
    }

    public TrnRegisterParams setSandbox(boolean sandbox) {
        return this;
    }
}
