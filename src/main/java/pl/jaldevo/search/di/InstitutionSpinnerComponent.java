/*
 * Declares the component that exposes the three institution-spinner controllers, built from four
 * modules. The @Singleton scope lets DaggerInstitutionSpinnerComponent cache the EventBus and
 * repository once per component instance, while each controller getter still returns a new object.
 */
package pl.jaldevo.search.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.search.controller.GetInstitutionsController;
import pl.jaldevo.search.controller.GetSelectedInstitutionController;
import pl.jaldevo.search.controller.SelectInstitutionController;

@Singleton
@Component(modules = {LibsModule.class, RepositoryModule.class, UseCaseModule.class, InstitutionSpinnerModule.class})
public interface InstitutionSpinnerComponent {

  GetInstitutionsController getInstitutionsController();

  GetSelectedInstitutionController getSelectedInstitutionController();

  SelectInstitutionController getSelectInstitutionController();
}
