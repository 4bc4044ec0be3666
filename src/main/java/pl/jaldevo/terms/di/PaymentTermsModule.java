/*
 * Supplies the singleton AgreementsService, built from the application's web service and the
 * PersistentUserRepository that the component resolves.
 */
package pl.jaldevo.terms.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.terms.repository.AgreementServiceImpl;
import pl.jaldevo.terms.repository.AgreementsService;

@Module
public class PaymentTermsModule {

  @Provides
  @Singleton
  public AgreementsService provideAgreementsService(PersistentUserRepository persistentUserRepository){
    // The application instance must exist when the service is first requested.
    return new AgreementServiceImpl(Bilety24Application.getInstance().getWebService(), persistentUserRepository);
  }

}
