/*
 * Sets the single features field of a SearchFragment by reading the held provider in injectMembers
 * and passing the value to the static injectFeatures setter, which assigns it directly.
 */
package media.luminary.phone.luminary.screens.search_old;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<IFeatures> featuresProvider;

    public SearchFragment_MembersInjector(Provider<IFeatures> featuresProvider) {
        this.featuresProvider = featuresProvider;
    }

    public static MembersInjector<SearchFragment> create(Provider<IFeatures> featuresProvider) {
        return new SearchFragment_MembersInjector(featuresProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        injectFeatures(instance, featuresProvider.get());
    }

    /**
     * Usable on its own to set features from a value already built; a null argument is stored
     * without a check.
     */
    public static void injectFeatures(SearchFragment instance, IFeatures features) {
        instance.features = features;
    }
}
