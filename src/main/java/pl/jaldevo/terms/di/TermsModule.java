/*
 * Holds the activity and view given at construction and provides the terms screen's flow
 * controller, controller and presenter. None of these bindings is scoped, so each request makes a
 * new object.
 */
package pl.jaldevo.terms.di;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.terms.controller.TermsController;
import pl.jaldevo.terms.flowcontroller.TermsFlowController;
import pl.jaldevo.terms.presenter.TermsPresenter;
import pl.jaldevo.terms.presenter.TermsPresenterImpl;
import pl.jaldevo.terms.uc.GetTermsUseCase;
import pl.jaldevo.terms.ui.TermsView;

@Module
public class TermsModule {
    /**
     * Wrapped by each new TermsFlowController.
     */
    private Activity activity;
    /**
     * Passed straight into each new TermsController rather than requested from the graph.
     */
    private TermsView view;

    public TermsModule(Activity activity, TermsView view) {
        this.activity = activity;
        this.view = view;
    }

    @Provides
    public TermsFlowController provideTermsFlowController() {
        return new TermsFlowController(activity);
    }

    @Provides
    public TermsController provideTermsController(EventBus eventBus, GetTermsUseCase getTermsUseCase, TermsPresenter presenter) {
        return new TermsController(eventBus, getTermsUseCase, presenter, view);
    }

    @Provides
    public TermsPresenter provideTermsPresenter() {
        return new TermsPresenterImpl();
    }
}
