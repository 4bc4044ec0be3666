/*
 * Factory for QRBitmapGenerator. get() first asks the ResizeCalculator provider for an instance
 * and then hands it to TicketModule, so each generator gets whatever the calculator binding
 * yields, which is a new calculator per call because that binding is unscoped. create and the
 * static provide method give the component both a provider-based path and a direct path to the
 * same module call, each checked for null.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.jaldevo.utils.qr.QRBitmapGenerator;
import pl.jaldevo.utils.qr.ResizeCalculator;

public final class TicketModule_ProvideQrBitmapGeneratorFactory implements Factory<QRBitmapGenerator> {
  private final TicketModule module;

  private final Provider<ResizeCalculator> resizeCalculatorProvider;

  public TicketModule_ProvideQrBitmapGeneratorFactory(TicketModule module,
      Provider<ResizeCalculator> resizeCalculatorProvider) {
    this.module = module;
    this.resizeCalculatorProvider = resizeCalculatorProvider;
  }

  @Override
  public QRBitmapGenerator get() {
    return provideQrBitmapGenerator(module, resizeCalculatorProvider.get());
  }

  public static TicketModule_ProvideQrBitmapGeneratorFactory create(TicketModule module,
      Provider<ResizeCalculator> resizeCalculatorProvider) {
    return new TicketModule_ProvideQrBitmapGeneratorFactory(module, resizeCalculatorProvider);
  }

  public static QRBitmapGenerator provideQrBitmapGenerator(TicketModule instance,
      ResizeCalculator calculator) {
    return Preconditions.checkNotNullFromProvides(instance.provideQrBitmapGenerator(calculator));
  }
}
