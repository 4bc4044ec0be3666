/*
 * Holds the customer, amount, session and channel data for one payment. Values go in through the
 * nested Builder and are read back through getters. The private constructor makes Builder the only
 * way to get an instance. Apart from updateSessionId, no method outside the Builder changes a
 * field.
 */
package pl.jaldevo.cart.entity;

import java.io.Serializable;

public class PaymentParams implements Serializable {
    private String clientName;
    private String clientEmail;
    private String clientCity;
    private String clientCountry;
    private String clientAddress;
    private String clientPhone;
    private String clientZip;
    private int amount;
    private String currency;
    private String sessionId;
    private String token;
    private int method;
    private int channel;
    private String urlStatus;
    private String transferLabel;
    private String description;
    private String language;

    /**
     * Private so that instances come only from Builder, which as a nested class may call it.
     * Fields the Builder never sets keep Java defaults: null for strings and 0 for amount, method
     * and channel.
     */
    private PaymentParams() {

    }

    /**
     * True only for a non-null token of at least one character. An empty string counts as no
     * token, while a blank " " still counts as one.
     */
    public boolean hasToken() {
        return token != null && token.length() > 0;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public String getClientCity() {
        return clientCity;
    }

    public String getClientCountry() {
        return clientCountry;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public String getClientZip() {
        return clientZip;
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public int getMethod() {
        return method;
    }

    public int getChannel() {
        return channel;
    }

    public String getUrlStatus() {
        return urlStatus;
    }

    public String getTransferLabel() {
        return transferLabel;
    }

    public String getDescription() {
        return description;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * The only mutator outside the Builder, so the session id can be replaced after the object has
     * been built.
     */
    public void updateSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Lists every field in declaration order, and the int fields method and channel are printed
     * inside quotes like the strings.
     */
    @Override
    public String toString() {
        return "PaymentParams{" +
            "clientName='" + clientName + '\'' +
            ", clientEmail='" + clientEmail + '\'' +
            ", clientCity='" + clientCity + '\'' +
            ", clientCountry='" + clientCountry + '\'' +
            ", clientAddress='" + clientAddress + '\'' +
            ", clientPhone='" + clientPhone + '\'' +
            ", clientZip='" + clientZip + '\'' +
            ", amount=" + amount +
            ", currency='" + currency + '\'' +
            ", sessionId='" + sessionId + '\'' +
            ", token='" + token + '\'' +
            ", method='" + method + '\'' +
            ", channel='" + channel + '\'' +
            ", urlStatus='" + urlStatus + '\'' +
            ", transferLabel='" + transferLabel + '\'' +
            ", description='" + description + '\'' +
            ", language='" + language + '\'' +
            '}';
    }

    /**
     * Each setter writes straight into the one PaymentParams this Builder created and returns
     * this, so calls chain. A later call for the same field overwrites the earlier value.
     */
    public static class Builder {
        /**
         * Created once per Builder; every setter and create work on this same instance.
         */
        private PaymentParams params = new PaymentParams();

        public Builder clientName(String clientName) {
            params.clientName = clientName;
            return this;
        }

        public Builder clientEmail(String clientEmail) {
            params.clientEmail = clientEmail;
            return this;
        }

        public Builder clientCity(String clientCity) {
            params.clientCity = clientCity;
            return this;
        }

        public Builder clientCountry(String clientCountry) {
            params.clientCountry = clientCountry;
            return this;
        }

        public Builder clientAddress(String clientAddress) {
            params.clientAddress = clientAddress;
            return this;
        }

        public Builder clientPhone(String clientPhone) {
            params.clientPhone = clientPhone;
            return this;
        }

        public Builder clientZip(String clientZip) {
            params.clientZip = clientZip;
            return this;
        }

        public Builder amount(int amount) {
            params.amount = amount;
            return this;
        }

        public Builder currency(String currency) {
            params.currency = currency;
            return this;
        }

        public Builder sessionId(String sessionId) {
            params.sessionId = sessionId;
            return this;
        }

        public Builder token(String token) {
            params.token = token;
            return this;
        }

        public Builder method(int method) {
            params.method = method;
            return this;
        }

        public Builder channel(int channel) {
            params.channel = channel;
            return this;
        }

        public Builder urlStatus(String urlStatus) {
            params.urlStatus = urlStatus;
            return this;
        }

        public Builder transferLabel(String transferLabel) {
            params.transferLabel = transferLabel;
            return this;
        }

        public Builder description(String description) {
            params.description = description;
            return this;
        }

        public Builder language(String language) {
            params.language = language;
            return this;
        }

        /**
         * Returns the instance being filled, not a copy. Calling create twice yields the same
         * object, and setters called afterwards still change it.
         */
        public PaymentParams create() {
            return params;
        }
    }
}
