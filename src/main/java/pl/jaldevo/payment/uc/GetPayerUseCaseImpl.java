/*
 * Reads the logged user from the persistent repository and hands it to the presenter right away,
 * on the calling thread. Nothing is checked here; a missing user passes through as null.
 */
package pl.jaldevo.payment.uc;

import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.entity.LoggedUserEntity;
import pl.jaldevo.payment.presenter.GetPayerPresenter;
import pl.jaldevo.payment.presenter.response.PayerResponseModel;

public class GetPayerUseCaseImpl implements GetPayerUseCase {

    private PersistentUserRepository persistentUserRepository;

    public GetPayerUseCaseImpl(PersistentUserRepository persistentUserRepository) {
        this.persistentUserRepository = persistentUserRepository;
    }

    /**
     * Runs synchronously, so the presenter's view model is set when execute returns.
     */
    @Override
    public void execute(GetPayerPresenter presenter) {
        LoggedUserEntity loggedUser = persistentUserRepository.getLoggedUser();
        presenter.present(new PayerResponseModel(loggedUser));
    }
}
