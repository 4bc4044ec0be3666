/*
 * Factory for ResizeCalculator with no upstream providers. The module builds each calculator from
 * its stored activity, and every get() yields a new instance.
 */
package pl.jaldevo.tickets.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.utils.qr.ResizeCalculator;

public final class TicketModule_ProvideResizeCalculatorFactory implements Factory<ResizeCalculator> {
  private final TicketModule module;

  public TicketModule_ProvideResizeCalculatorFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public ResizeCalculator get() {
    return provideResizeCalculator(module);
  }

  public static TicketModule_ProvideResizeCalculatorFactory create(TicketModule module) {
    return new TicketModule_ProvideResizeCalculatorFactory(module);
  }

  public static ResizeCalculator provideResizeCalculator(TicketModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResizeCalculator());
  }
}
