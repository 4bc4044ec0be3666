/*
 * Factory that assembles a QRCodeLoadHelper by resolving its two collaborators, a QRCodeLoader and
 * a QRBitmapGenerator, from their providers and passing them to TicketModule. Each get() walks the
 * whole chain: the loader provider in turn resolves a cache and a placeholder loader, and the
 * generator provider resolves a resize calculator.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.utils.qr.QRBitmapGenerator;
import pl.jaldevo.utils.qr.QRCodeLoadHelper;
import pl.jaldevo.utils.qr.QRCodeLoader;

public final class TicketModule_ProvideQrCodeLoadHelperFactory implements Factory<QRCodeLoadHelper> {
  private final TicketModule module;

  private final Provider<QRCodeLoader> qrCodeLoaderProvider;

  private final Provider<QRBitmapGenerator> generatorProvider;

  public TicketModule_ProvideQrCodeLoadHelperFactory(TicketModule module,
      Provider<QRCodeLoader> qrCodeLoaderProvider, Provider<QRBitmapGenerator> generatorProvider) {
    this.module = module;
    this.qrCodeLoaderProvider = qrCodeLoaderProvider;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public QRCodeLoadHelper get() {
    // The loader is requested before the generator. Among TicketModule's bindings in this chain
    // only the cache is scoped, so every other piece is new on each call.
    return provideQrCodeLoadHelper(module, qrCodeLoaderProvider.get(), generatorProvider.get());
  }

  public static TicketModule_ProvideQrCodeLoadHelperFactory create(TicketModule module,
      Provider<QRCodeLoader> qrCodeLoaderProvider, Provider<QRBitmapGenerator> generatorProvider) {
    return new TicketModule_ProvideQrCodeLoadHelperFactory(module, qrCodeLoaderProvider, generatorProvider);
  }

  public static QRCodeLoadHelper provideQrCodeLoadHelper(TicketModule instance,
      QRCodeLoader loader, QRBitmapGenerator generator) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrCodeLoadHelper(loader, generator));
  }
}
