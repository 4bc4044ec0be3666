/*
 * Declares the injector for PolicyViewerActivity from PolicyViewerModule and RepositoryModule,
 * with singleton bindings cached per component instance.
 */
package pl.jaldevo.terms.di;

import dagger.Component;

import javax.inject.Singleton;

import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.terms.ui.PolicyViewerActivity;

@Component(modules = {
        PolicyViewerModule.class,
        RepositoryModule.class,
})
@Singleton
public interface PolicyViewerComponent {
  void inject(PolicyViewerActivity activity);
}
