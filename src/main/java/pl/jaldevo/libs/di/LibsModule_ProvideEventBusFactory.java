/*
 * Exposes LibsModule.provideEventBus as a Provider, calling the module on every get and throwing
 * on a null result. Single-instance behaviour comes from the DoubleCheck wrapper the component
 * puts around this factory.
 */
package pl.jaldevo.libs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.libs.EventBus;

public final class LibsModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final LibsModule module;

  public LibsModule_ProvideEventBusFactory(LibsModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static LibsModule_ProvideEventBusFactory create(LibsModule module) {
    return new LibsModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(LibsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
