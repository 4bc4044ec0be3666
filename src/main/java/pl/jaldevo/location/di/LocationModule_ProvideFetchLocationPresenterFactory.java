/*
 * Provider wrapper around LocationModule.provideFetchLocationPresenter. Both get and the static
 * method call the module, which builds a new FetchLocationPresenterImpl each time. The component
 * calls only the static method.
 */
package pl.jaldevo.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.location.presenter.FetchLocationPresenter;

public final class LocationModule_ProvideFetchLocationPresenterFactory
    implements Factory<FetchLocationPresenter> {
  private final LocationModule module;

  public LocationModule_ProvideFetchLocationPresenterFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public FetchLocationPresenter get() {
    return provideFetchLocationPresenter(module);
  }

  public static LocationModule_ProvideFetchLocationPresenterFactory create(
      LocationModule module) {
    return new LocationModule_ProvideFetchLocationPresenterFactory(module);
  }

  public static FetchLocationPresenter provideFetchLocationPresenter(
      LocationModule instance) {
    // Throws at once if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchLocationPresenter());
  }
}
