// A stand-in for the payment SDK's transfer-request parameters, because the SDK cannot be had here.
package pl.welrilin.p24lib.transfer.request;

public class TrnRequestParams {

    public static TrnRequestParams create(String token) {
        return new TrnRequestParams();
    }

    public TrnRequestParams setSandbox(boolean sandbox) {
        return this;
    }
}
