/*
 * Supplies IFeatures by passing an Application and a String named androidId to
 * DataModule.providesFeatures. Both values come from their providers on each get(). Nothing is
 * cached in this factory.
 */
package media.luminary.phone.luminary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class DataModule_ProvidesFeaturesFactory implements Factory<IFeatures> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> androidIdProvider;

  public DataModule_ProvidesFeaturesFactory(DataModule module,
      Provider<Application> applicationProvider, Provider<String> androidIdProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.androidIdProvider = androidIdProvider;
  }

  @Override
  public IFeatures get() {
    // Both providers are resolved in argument order, Application first and androidId second, on
    // every call. If either provider fails, the module method is never reached.
    return providesFeatures(module, applicationProvider.get(), androidIdProvider.get());
  }

  public static DataModule_ProvidesFeaturesFactory create(DataModule module,
      Provider<Application> applicationProvider, Provider<String> androidIdProvider) {
    return new DataModule_ProvidesFeaturesFactory(module, applicationProvider, androidIdProvider);
  }

  public static IFeatures providesFeatures(DataModule instance, Application application,
      String androidId) {
    // A null IFeatures from the module makes checkNotNull throw a NullPointerException with this
    // message, so callers never see null.
    return Preconditions.checkNotNull(instance.providesFeatures(application, androidId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
