/*
 * Supplies the event-details presenters and controllers, holding the screen's context and view so
 * that every controller it creates reports to that one view. Presenters are created fresh on each
 * call. Controllers take their use case and presenter as arguments, which leaves the component to
 * decide where those come from.
 */
package pl.jaldevo.eventdetails.di;

import android.content.Context;

import dagger.Provides;

import pl.jaldevo.eventdetails.controller.GetSelectedEventDetailsController;
import pl.jaldevo.eventdetails.controller.ToggleFavoriteController;
import pl.jaldevo.eventdetails.presenter.SelectedEventDetailsPresenter;
import pl.jaldevo.eventdetails.presenter.SelectedEventDetailsPresenterImpl;
import pl.jaldevo.eventdetails.presenter.ToggleFavoritePresenter;
import pl.jaldevo.eventdetails.presenter.ToggleFavoritePresenterImpl;
import pl.jaldevo.eventdetails.uc.GetSelectedEventDetailsUseCase;
import pl.jaldevo.eventdetails.uc.ToggleFavoriteUseCase;
import pl.jaldevo.eventdetails.ui.EventDetailsView;

@dagger.Module
public class EventDetailsModule {

  private EventDetailsView view;

  private Context context;

  public EventDetailsModule(Context context, EventDetailsView eventDetailsView) {
    this.context = context;
    this.view = eventDetailsView;
  }

  @Provides
  public ToggleFavoriteController provideToggleFavoriteController(ToggleFavoriteUseCase useCase, ToggleFavoritePresenter presenter) {
    // The module's EventDetailsView is passed where the controller expects a ToggleFavoriteView,
    // so EventDetailsView must be a subtype of it.
    return new ToggleFavoriteController(useCase, presenter, view);
  }

  @Provides
  public ToggleFavoritePresenter provideToggleFavoritePresenter() {
    return new ToggleFavoritePresenterImpl();
  }

  @Provides
  public GetSelectedEventDetailsController provideGetSelectedEventDetailsController(GetSelectedEventDetailsUseCase useCase, SelectedEventDetailsPresenter presenter) {
    // Every details controller built here shares the same view instance as the toggle controller.
    return new GetSelectedEventDetailsController(useCase, presenter, view);
  }

  @Provides
  public SelectedEventDetailsPresenter provideSelectedEventDetailsPresenter() {
    // Only this presenter receives the context.
    return new SelectedEventDetailsPresenterImpl(context);
  }

}
