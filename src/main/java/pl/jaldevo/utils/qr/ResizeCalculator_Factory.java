/*
 * Dagger factory for ResizeCalculator. get builds a new instance from the provider's current
 * Context on every call, create wraps a provider, and newInstance calls the injected constructor
 * directly.
 */
package pl.jaldevo.utils.qr;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResizeCalculator_Factory implements Factory<ResizeCalculator> {
  private final Provider<Context> contextProvider;

  public ResizeCalculator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResizeCalculator get() {
    return newInstance(contextProvider.get());
  }

  public static ResizeCalculator_Factory create(Provider<Context> contextProvider) {
    return new ResizeCalculator_Factory(contextProvider);
  }

  public static ResizeCalculator newInstance(Context context) {
    return new ResizeCalculator(context);
  }
}
