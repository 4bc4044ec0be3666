/*
 * Dagger member injector that fills PaymentTermsActivity's package-private agreementsService field
 * from a provider.
 */
package pl.jaldevo.terms.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.terms.repository.AgreementsService;

public final class PaymentTermsActivity_MembersInjector implements MembersInjector<PaymentTermsActivity> {
  private final Provider<AgreementsService> agreementsServiceProvider;

  public PaymentTermsActivity_MembersInjector(Provider<AgreementsService> agreementsServiceProvider) {
    this.agreementsServiceProvider = agreementsServiceProvider;
  }

  public static MembersInjector<PaymentTermsActivity> create(
      Provider<AgreementsService> agreementsServiceProvider) {
    return new PaymentTermsActivity_MembersInjector(agreementsServiceProvider);
  }

  @Override
  public void injectMembers(PaymentTermsActivity instance) {
    // Asks the provider once per injection; whether that yields a shared instance depends on the
    // provider's binding.
    injectAgreementsService(instance, agreementsServiceProvider.get());
  }

  public static void injectAgreementsService(
      PaymentTermsActivity instance, AgreementsService agreementsService) {
    // Direct field write, possible only because the field is package-private and this class shares
    // its package.
    instance.agreementsService = agreementsService;
  }
}
