/*
 * Declares the agreement upload call and the immutable value it sends, which carries a single flag
 * for marketing consent.
 */
package pl.jaldevo.terms.repository;

import pl.jaldevo.networking.NetworkTaskListener;

/**
 * Sends the agreements the user chose before paying.
 */
public interface AgreementsService {

    /**
     * The listener receives the server's reply as a string.
     */
    void setUserAgreement(SelectedAgreements selectedAgreements, NetworkTaskListener<String> listener);

    class SelectedAgreements {
        private final boolean marketingAccepted;

        public SelectedAgreements(boolean marketingAccepted) {
            this.marketingAccepted = marketingAccepted;
        }

        public boolean isMarketingAccepted() {
            return marketingAccepted;
        }
    }
}
