// A stand-in for the payment SDK's transaction registration, because the billing service behind it
// cannot be had here. Registering pays nothing: it only hands back a token for the session id.
package pl.welrilin.p24lib.transfer.register;

public class TrnRegister {

    public static TrnRegisterResult registerTransaction(TrnRegisterParams params) {
        return new TrnRegisterResult("standin-" + params.transactionParams.getSessionId());
    }
}
