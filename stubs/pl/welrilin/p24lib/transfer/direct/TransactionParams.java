// A stand-in for the payment SDK's transaction parameters, because the SDK cannot be had here. The
// builder takes every value the app sets; the stand-in keeps only the session id, which names the
// payment.
package pl.welrilin.p24lib.transfer.direct;

public class TransactionParams {

    private final String sessionId;

    private TransactionParams(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public static class Builder {
        private String sessionId;

        public Builder amount(int amount) { return this; }
        public Builder description(String description) { return this; }
        public Builder address(String address) { return this; }
        public Builder city(String city) { return this; }
        public Builder country(String country) { return this; }
        public Builder email(String email) { return this; }
        public Builder phone(String phone) { return this; }
        public Builder client(String client) { return this; }
        public Builder zip(String zip) { return this; }
        public Builder currency(String currency) { return this; }
        public Builder language(String language) { return this; }
        public Builder method(int method) { return this; }
        public Builder channel(int channel) { return this; }
        public Builder transferLabel(String transferLabel) { return this; }
        public Builder urlStatus(String urlStatus) { return this; }
        public Builder crc(String crc) { return this; }
        public Builder merchantId(int merchantId) { return this; }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public TransactionParams build() {
            return new TransactionParams(sessionId);
        }
    }
}
