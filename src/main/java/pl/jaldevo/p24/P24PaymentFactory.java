/*
 * Turns a cart PaymentParams and a PaymentConfig into a TransactionParams for the transfer
 * library. The public method hands the work to a private builder method and rethrows any failure
 * as an unchecked exception, so callers deal with one exception type.
 */
package pl.jaldevo.p24;

import pl.jaldevo.cart.entity.PaymentConfig;
import pl.jaldevo.cart.entity.PaymentParams;
import pl.welrilin.p24lib.transfer.direct.TransactionParams;

public class P24PaymentFactory {
    public static TransactionParams createPayment(PaymentParams params, PaymentConfig config) {
        // Catching Throwable means Errors and checked exceptions thrown by the getters or the
        // builder also reach callers as IllegalStateException, with the original failure kept as
        // the cause.
        try {
            return unsafeCreatePayment(params, config);
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    }

    private static TransactionParams unsafeCreatePayment(PaymentParams params, PaymentConfig config) {
        // Each PaymentParams getter feeds the builder field of the same meaning, and the client
        // name goes to client(). Only crc and merchantId come from the config, so they are shared
        // by every payment built with that config.
        return new TransactionParams.Builder()
                .amount(params.getAmount())
                .description(params.getDescription())
                .address(params.getClientAddress())
                .city(params.getClientCity())
                .country(params.getClientCountry())
                .email(params.getClientEmail())
                .phone(params.getClientPhone())
                .client(params.getClientName())
                .zip(params.getClientZip())
                .currency(params.getCurrency())
                .language(params.getLanguage())
                .method(params.getMethod())
                .channel(params.getChannel())
                .sessionId(params.getSessionId())
                .transferLabel(params.getTransferLabel())
                .urlStatus(params.getUrlStatus())
                .crc(config.crc)
                .merchantId(config.merchantId)
                .build();
    }
}
