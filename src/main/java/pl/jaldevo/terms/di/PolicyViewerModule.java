/*
 * Supplies a singleton PolicyService that wraps the application's web service, read from the
 * application instance when the service is first requested.
 */
package pl.jaldevo.terms.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.terms.repository.PolicyService;
import pl.jaldevo.terms.repository.PolicyServiceImpl;

@Module
public class PolicyViewerModule {

  @Provides
  @Singleton
  public PolicyService providePolicyService(){
    return new PolicyServiceImpl(Bilety24Application.getInstance().getWebService());
  }
}
