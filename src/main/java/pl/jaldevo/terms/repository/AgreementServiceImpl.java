/*
 * Sends the user's agreement choices for the logged-in user. It builds request parameters from the
 * choices and the stored user's id, then passes them, with the caller's listener, to the web
 * service, which reports the outcome.
 */
package pl.jaldevo.terms.repository;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.terms.AgreementsParams;

public class AgreementServiceImpl implements AgreementsService {

    private WebService webService;
    private PersistentUserRepository persistentUserRepository;

    public AgreementServiceImpl(WebService webService, PersistentUserRepository persistentUserRepository) {
        this.webService = webService;
        this.persistentUserRepository = persistentUserRepository;
    }

    @Override
    public void setUserAgreement(SelectedAgreements selectedAgreements, NetworkTaskListener<String> listener) {
        // A logged-in user is required, because the id is read from getLoggedUser without a check.
        AgreementsParams params = new AgreementsParams(selectedAgreements, persistentUserRepository.getLoggedUser().id);
        webService.setUserAgreement(params, listener);
    }
}
