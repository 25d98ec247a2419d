/*
 * Gives a SearchPodcastsFragment its features field: injectMembers takes one value from the
 * provider passed at construction and stores it through the static injectFeatures setter.
 */
package media.luminary.phone.luminary.screens.search_old;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class SearchPodcastsFragment_MembersInjector implements MembersInjector<SearchPodcastsFragment> {
    private final Provider<IFeatures> featuresProvider;

    public SearchPodcastsFragment_MembersInjector(Provider<IFeatures> featuresProvider) {
        this.featuresProvider = featuresProvider;
    }

    public static MembersInjector<SearchPodcastsFragment> create(Provider<IFeatures> featuresProvider) {
        return new SearchPodcastsFragment_MembersInjector(featuresProvider);
    }

    /**
     * Each call reads the provider again, so injecting the same fragment twice overwrites features
     * with the second value obtained.
     */
    @Override
    public void injectMembers(SearchPodcastsFragment instance) {
        injectFeatures(instance, featuresProvider.get());
    }

    public static void injectFeatures(SearchPodcastsFragment instance, IFeatures features) {
        instance.features = features;
    }
}
