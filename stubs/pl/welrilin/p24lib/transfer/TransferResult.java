// A stand-in for the payment SDK's transfer result, because the SDK cannot be had here; made only
// by the stand-in TransferActivity.
package pl.welrilin.p24lib.transfer;

public class TransferResult {

    private final boolean success;

    TransferResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
