/*
 * Factory for QRCodeLoader, combining a cache and a placeholder loader taken from their providers.
 * Whether loaders share one cache depends on the Provider<QRCodeCache> passed in: this class calls
 * get() on it every time and keeps no result itself, and the placeholder loader binding is
 * unscoped, so a new one comes with each loader.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.utils.qr.PlaceholderLoader;
import pl.jaldevo.utils.qr.QRCodeCache;
import pl.jaldevo.utils.qr.QRCodeLoader;

public final class TicketModule_ProvideQrCodeLoaderFactory implements Factory<QRCodeLoader> {
  private final TicketModule module;

  private final Provider<QRCodeCache> cacheProvider;

  private final Provider<PlaceholderLoader> placeholderLoaderProvider;

  public TicketModule_ProvideQrCodeLoaderFactory(TicketModule module,
      Provider<QRCodeCache> cacheProvider, Provider<PlaceholderLoader> placeholderLoaderProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.placeholderLoaderProvider = placeholderLoaderProvider;
  }

  @Override
  public QRCodeLoader get() {
    // Resolves the cache before the placeholder loader, then delegates to the module, which
    // constructs the loader.
    return provideQrCodeLoader(module, cacheProvider.get(), placeholderLoaderProvider.get());
  }

  public static TicketModule_ProvideQrCodeLoaderFactory create(TicketModule module,
      Provider<QRCodeCache> cacheProvider,
      Provider<PlaceholderLoader> placeholderLoaderProvider) {
    return new TicketModule_ProvideQrCodeLoaderFactory(module, cacheProvider, placeholderLoaderProvider);
  }

  public static QRCodeLoader provideQrCodeLoader(TicketModule instance, QRCodeCache cache,
      PlaceholderLoader placeholderLoader) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeLoader(cache, placeholderLoader));
  }
}
