/*
 * Stores the chosen institution as the selected dealer, building a new dealer from only the
 * request's name and id.
 */
package pl.jaldevo.search.uc;

import pl.jaldevo.model.MobileDealer;
import pl.jaldevo.search.presenter.SelectInstitutionPresenter;
import pl.jaldevo.search.repository.InstitutionsRepository;
import pl.jaldevo.search.uc.request.SelectInstitutionRequestModel;

public class SelectInstitutionUseCaseImpl implements SelectInstitutionUseCase {

    private InstitutionsRepository institutionsRepository;

    public SelectInstitutionUseCaseImpl(InstitutionsRepository institutionsRepository) {
        this.institutionsRepository = institutionsRepository;
    }

    @Override
    public void execute(SelectInstitutionRequestModel requestModel, SelectInstitutionPresenter presenter) {
        // Other dealer fields keep whatever values a new MobileDealer starts with, since only name
        // and id are set.
        MobileDealer dealer = new MobileDealer();
        dealer.setSellerName(requestModel.name);
        dealer.setSellerId(requestModel.id);

        // The presenter receives nothing here; a later run of the get-selected use case reads this
        // dealer back.
        institutionsRepository.saveSelected(dealer);
    }
}
