/*
 * Builds the institutions view model from a response model. Each dealer becomes a list item
 * holding its name and id. A missing dealer list becomes an empty list, and the show flag follows
 * the response's error state.
 */
package pl.jaldevo.search.presenter;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.model.MobileDealer;
import pl.jaldevo.search.presenter.response.InstitutionsResponseModel;
import pl.jaldevo.search.presenter.viewmodel.InstitutionListItemViewModel;
import pl.jaldevo.search.presenter.viewmodel.InstitutionsViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class InstitutionsPresenterImpl extends CleanPresenterTemplate<InstitutionsResponseModel, InstitutionsViewModel> implements InstitutionsPresenter {

    @Override
    public void present(InstitutionsResponseModel model) {
        // A fresh view model is made on every call, so nothing from an earlier presentation
        // carries over.
        viewModel = new InstitutionsViewModel();

        // A response built from an error message leaves dealers null, so this guard keeps items
        // non-null.
        if (model.dealers != null) {
            viewModel.items = createItemsViewModel(model.dealers);
        } else {
            viewModel.items = new ArrayList<>();
        }

        // The list is hidden when the response carries an error, such as a failed network fetch.
        viewModel.showInstitutions = !model.isError();
    }

    /**
     * Keeps the dealer order and copies only seller name and id, so downloading stays false on
     * every item.
     */
    private List<InstitutionListItemViewModel> createItemsViewModel(List<MobileDealer> list) {
        List<InstitutionListItemViewModel> result = new ArrayList<>();
        for (MobileDealer dealer : list) {
            result.add(new InstitutionListItemViewModel(dealer.getSellerName(), dealer.getSellerId()));
        }

        return result;
    }
}
