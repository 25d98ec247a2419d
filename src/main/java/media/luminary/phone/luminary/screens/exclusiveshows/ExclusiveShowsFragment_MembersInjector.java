/*
 * Assigns the feature-flag interface to an ExclusiveShowsFragment's features field, resolving it
 * from the stored provider each time injectMembers runs.
 */
package media.luminary.phone.luminary.screens.exclusiveshows;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class ExclusiveShowsFragment_MembersInjector implements MembersInjector<ExclusiveShowsFragment> {
  private final Provider<IFeatures> featuresProvider;

  public ExclusiveShowsFragment_MembersInjector(Provider<IFeatures> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<ExclusiveShowsFragment> create(
      Provider<IFeatures> featuresProvider) {
    return new ExclusiveShowsFragment_MembersInjector(featuresProvider);
  }

  @Override
  public void injectMembers(ExclusiveShowsFragment instance) {
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * This writes the field directly, so features must stay visible within this package. The static
   * form also lets a caller inject a value it already holds, without a provider.
   */
  public static void injectFeatures(ExclusiveShowsFragment instance, IFeatures features) {
    instance.features = features;
  }
}
