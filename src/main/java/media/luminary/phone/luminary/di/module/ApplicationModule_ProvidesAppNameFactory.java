/*
 * Supplies the application name string to the Dagger graph. Each get() resolves the Application
 * from its provider and passes it to the shared ApplicationModule through the static
 * providesAppName. That static method holds the null check, so callers that invoke it directly get
 * the same guarantee.
 */
package media.luminary.phone.luminary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppNameFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesAppNameFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // A new Application lookup and module call happen on every get(), because this class keeps no
    // cached result.
    return providesAppName(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesAppNameFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesAppNameFactory(module, applicationProvider);
  }

  public static String providesAppName(ApplicationModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no injection site ever receives a null name.
    return Preconditions.checkNotNull(instance.providesAppName(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
