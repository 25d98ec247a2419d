/*
 * Fills the features field of a CategoryFragment with an IFeatures instance taken from the
 * provider each time injectMembers runs. injectFeatures can also be called on its own with an
 * instance already in hand.
 */
package media.luminary.phone.luminary.screens.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<IFeatures> featuresProvider;

  public CategoryFragment_MembersInjector(Provider<IFeatures> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<IFeatures> featuresProvider) {
    return new CategoryFragment_MembersInjector(featuresProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectFeatures(CategoryFragment instance, IFeatures features) {
    // This class assigns the field directly, so the fragment's features field must be at least
    // package-visible.
    instance.features = features;
  }
}
