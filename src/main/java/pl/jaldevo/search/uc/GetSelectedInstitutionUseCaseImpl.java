/*
 * Reads the stored selection and passes it, possibly null, straight to the presenter,
 * synchronously and without the event bus.
 */
package pl.jaldevo.search.uc;

import pl.jaldevo.model.MobileDealer;
import pl.jaldevo.search.presenter.SelectedInstitutionPresenter;
import pl.jaldevo.search.presenter.response.SelectedInstitutionResponseModel;
import pl.jaldevo.search.repository.InstitutionsRepository;

public class GetSelectedInstitutionUseCaseImpl implements GetSelectedInstitutionUseCase {
    private InstitutionsRepository institutionsRepository;

    public GetSelectedInstitutionUseCaseImpl(InstitutionsRepository institutionsRepository) {
        this.institutionsRepository = institutionsRepository;
    }

    @Override
    public void execute(SelectedInstitutionPresenter presenter) {
        // When nothing was saved this is null, and the presenter then shows the default.
        MobileDealer selected = institutionsRepository.getSelectedInstitution();
        presenter.present(new SelectedInstitutionResponseModel(selected));
    }
}
