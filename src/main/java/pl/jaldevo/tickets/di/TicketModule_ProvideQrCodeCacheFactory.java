/*
 * Factory for the QRCodeCache binding. get() builds a new cache on every call, so the @Singleton
 * sharing declared on the module method comes from the component caching this factory's result,
 * not from this class.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.utils.qr.QRCodeCache;

public final class TicketModule_ProvideQrCodeCacheFactory implements Factory<QRCodeCache> {
  private final TicketModule module;

  public TicketModule_ProvideQrCodeCacheFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public QRCodeCache get() {
    return provideQrCodeCache(module);
  }

  public static TicketModule_ProvideQrCodeCacheFactory create(TicketModule module) {
    return new TicketModule_ProvideQrCodeCacheFactory(module);
  }

  public static QRCodeCache provideQrCodeCache(TicketModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeCache());
  }
}
