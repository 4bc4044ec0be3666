/*
 * Builds a RevertRemovedViewModel holding a message formatted from the removed-count string
 * resource and a flag telling whether that count is zero.
 */
package pl.jaldevo.cart.presenter;

import android.content.Context;

import pl.jaldevo.R;
import pl.jaldevo.cart.presenter.response.RevertRemovedResponseModel;
import pl.jaldevo.cart.presenter.viewmodel.RevertRemovedViewModel;
import pl.allelin.clean.presenter.CleanPresenterTemplate;

public class RevertRemovedPresenterImpl extends CleanPresenterTemplate<RevertRemovedResponseModel, RevertRemovedViewModel> implements RevertRemovedPresenter {
    private Context context;

    public RevertRemovedPresenterImpl(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void present(RevertRemovedResponseModel response) {
        // The count fills the resource's format placeholder. For example, a count of 3 yields that
        // formatted text with the flag false, while a count of 0 sets the flag true.
        String removeMessage =
            String.format(context.getString(R.string.removed_left_format), response.getActualRemovedInStacCount());
        viewModel = new RevertRemovedViewModel(removeMessage, response.getActualRemovedInStacCount() == 0);
    }
}
