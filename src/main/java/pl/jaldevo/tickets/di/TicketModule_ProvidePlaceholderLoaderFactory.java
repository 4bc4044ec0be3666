/*
 * Factory for the PlaceholderLoader binding. It has no dependencies of its own and relies on the
 * activity TicketModule already holds; each get() returns a new loader because the binding is
 * unscoped.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.utils.qr.PlaceholderLoader;

public final class TicketModule_ProvidePlaceholderLoaderFactory implements Factory<PlaceholderLoader> {
  private final TicketModule module;

  public TicketModule_ProvidePlaceholderLoaderFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public PlaceholderLoader get() {
    return providePlaceholderLoader(module);
  }

  public static TicketModule_ProvidePlaceholderLoaderFactory create(TicketModule module) {
    return new TicketModule_ProvidePlaceholderLoaderFactory(module);
  }

  public static PlaceholderLoader providePlaceholderLoader(TicketModule instance) {
    // A null result throws here instead of reaching the QR loader.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceholderLoader());
  }
}
