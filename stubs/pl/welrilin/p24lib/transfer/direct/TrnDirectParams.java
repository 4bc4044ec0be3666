// A stand-in for the payment SDK's direct-transfer parameters, because the SDK cannot be had here.
package pl.welrilin.p24lib.transfer.direct;

public class TrnDirectParams {

    private final TransactionParams transactionParams;

    private TrnDirectParams(TransactionParams transactionParams) {
        this.transactionParams = transactionParams;
    }

    public static TrnDirectParams create(TransactionParams transactionParams) {
        return new TrnDirectParams(transactionParams);
    }

    public TrnDirectParams setSandbox(boolean sandbox) {
        return this;
    }

    public TransactionParams getTransactionParams() {
        return transactionParams;
    }
}
