/*
 * Sets the features field of a PublisherDetailFragment. create wraps the provider, and each
 * injectMembers call asks it for a value and stores that value with a direct field write.
 */
package media.luminary.phone.luminary.screens.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class PublisherDetailFragment_MembersInjector implements MembersInjector<PublisherDetailFragment> {
  private final Provider<IFeatures> featuresProvider;

  public PublisherDetailFragment_MembersInjector(Provider<IFeatures> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<PublisherDetailFragment> create(
      Provider<IFeatures> featuresProvider) {
    return new PublisherDetailFragment_MembersInjector(featuresProvider);
  }

  @Override
  public void injectMembers(PublisherDetailFragment instance) {
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * The field must be visible from this package, and the value is stored without a null check.
   */
  public static void injectFeatures(PublisherDetailFragment instance, IFeatures features) {
    instance.features = features;
  }
}
