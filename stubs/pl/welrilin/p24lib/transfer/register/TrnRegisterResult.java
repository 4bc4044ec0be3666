// A stand-in for the payment SDK's registration result, because the SDK cannot be had here.
package pl.welrilin.p24lib.transfer.register;

public class TrnRegisterResult {

    private final String token;

    TrnRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
