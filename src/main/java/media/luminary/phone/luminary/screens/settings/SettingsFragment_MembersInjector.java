/*
 * Sets the IFeatures feature-flag object on an existing SettingsFragment through Dagger member
 * injection.
 */
package media.luminary.phone.luminary.screens.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<IFeatures> featuresProvider;

  public SettingsFragment_MembersInjector(Provider<IFeatures> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<IFeatures> featuresProvider) {
    return new SettingsFragment_MembersInjector(featuresProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectFeatures(SettingsFragment instance, IFeatures features) {
    // Direct field write: features must be visible to this package, the value is resolved on every
    // injectMembers call, and a null instance throws NullPointerException.
    instance.features = features;
  }
}
