/*
 * Supplies the string that ApplicationModule derives from the Application in providesBranchAaid.
 * Each get() resolves the Application first, then passes it through the static helper, which holds
 * the null check.
 */
package media.luminary.phone.luminary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesBranchAaidFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesBranchAaidFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // Because the Application is fetched before the module is invoked, a failing Application
    // binding stops here and the module method never runs.
    return providesBranchAaid(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesBranchAaidFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesBranchAaidFactory(module, applicationProvider);
  }

  public static String providesBranchAaid(ApplicationModule instance, Application application) {
    // A null result becomes a NullPointerException with the shown message, so consumers can treat
    // the value as always present.
    return Preconditions.checkNotNull(instance.providesBranchAaid(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
