/*
 * Adapts TermsModule.provideTermsFlowController to a Provider. Each get builds a new flow
 * controller around the module's activity, and the static method, which DaggerTermsComponent calls
 * directly, rejects a null result.
 */
package pl.jaldevo.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.jaldevo.terms.flowcontroller.TermsFlowController;

/**
 * @see TermsModule#provideTermsFlowController
 */
public final class TermsModule_ProvideTermsFlowControllerFactory implements Factory<TermsFlowController> {
  private final TermsModule module;

  public TermsModule_ProvideTermsFlowControllerFactory(TermsModule module) {
    this.module = module;
  }

  @Override
  public TermsFlowController get() {
    return provideTermsFlowController(module);
  }

  public static TermsModule_ProvideTermsFlowControllerFactory create(TermsModule module) {
    return new TermsModule_ProvideTermsFlowControllerFactory(module);
  }

  public static TermsFlowController provideTermsFlowController(TermsModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsFlowController());
  }
}
