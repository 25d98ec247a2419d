/*
 * Fills the features and auth fields of an existing StartFragment. injectMembers takes one value
 * from each provider and passes it to a static setter, which assigns the field directly without
 * checks.
 */
package media.luminary.phone.luminary.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.client.auth.IAuthProvider;
import media.luminary.featureflags.IFeatures;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<IFeatures> featuresProvider;

  private final Provider<IAuthProvider> authProvider;

  public StartFragment_MembersInjector(Provider<IFeatures> featuresProvider,
      Provider<IAuthProvider> authProvider) {
    this.featuresProvider = featuresProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<StartFragment> create(Provider<IFeatures> featuresProvider,
      Provider<IAuthProvider> authProvider) {
    return new StartFragment_MembersInjector(featuresProvider, authProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    // Features is set before auth, so a provider that throws leaves the fragment with only the
    // fields assigned before it.
    injectFeatures(instance, featuresProvider.get());
    injectAuth(instance, authProvider.get());
  }

  public static void injectFeatures(StartFragment instance, IFeatures features) {
    instance.features = features;
  }

  public static void injectAuth(StartFragment instance, IAuthProvider auth) {
    instance.auth = auth;
  }
}
