/*
 * Declares the terms screen's graph over four modules: inject gives TermsActivity its flow
 * controller, and getTermsController returns a fully wired controller.
 */
package pl.jaldevo.terms.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.terms.controller.TermsController;
import pl.jaldevo.terms.ui.TermsActivity;

@Component(modules = {
        LibsModule.class,
        RepositoryModule.class,
        UseCaseModule.class,
        TermsModule.class
})
@Singleton
public interface TermsComponent {
  void inject(TermsActivity termsActivity);
  TermsController getTermsController();
}
