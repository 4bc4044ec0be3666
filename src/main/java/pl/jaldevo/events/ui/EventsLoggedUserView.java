package pl.jaldevo.events.ui;

import pl.jaldevo.events.presenter.viewmodel.EventsLoggedUserViewModel;
import pl.allelin.clean.ui.CleanView;

/**
 * Views that show the logged user's menu. EventsView extends it.
 */
public interface EventsLoggedUserView extends CleanView {
    /**
     * Must stay public with this exact parameter type: the controller finds it by reflection.
     */
    void show(EventsLoggedUserViewModel viewModel);
}
