/*
 * Builds ContinueListeningListDirector objects from four providers: the continue-listening
 * repository, the last-position repository, a String route value and a PlaybackContext. get
 * fetches one value from each and hands them to newInstance, which calls the constructor with them
 * in that same order. Because the route is a plain String, the provider supplied for it alone
 * decides which route text the director receives.
 */
package media.luminary.phone.luminary.screens.seemoreroute.continuelistening;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.persistence.PlaybackContext;

public final class ContinueListeningListDirector_Factory implements Factory<ContinueListeningListDirector> {
    private final Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;
    private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
    /**
     * Read on each get call rather than once, so whatever this provider returns at that moment is
     * what the new director receives.
     */
    private final Provider<String> seeMoreRouteProvider;
    private final Provider<PlaybackContext> playbackContextProvider;

    public ContinueListeningListDirector_Factory(Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider, Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider, Provider<String> seeMoreRouteProvider, Provider<PlaybackContext> playbackContextProvider) {
        this.continueListeningDataRepositoryProvider = continueListeningDataRepositoryProvider;
        this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
        this.seeMoreRouteProvider = seeMoreRouteProvider;
        this.playbackContextProvider = playbackContextProvider;
    }

    /**
     * Arguments are evaluated left to right, so the providers are called in field order; if one
     * throws, no director is built and the providers after it are not called.
     */
    @Override
    public ContinueListeningListDirector get() {
        return newInstance(continueListeningDataRepositoryProvider.get(), lastPositionHeardDataRepositoryProvider.get(), seeMoreRouteProvider.get(), playbackContextProvider.get());
    }

    public static ContinueListeningListDirector_Factory create(Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider, Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider, Provider<String> seeMoreRouteProvider, Provider<PlaybackContext> playbackContextProvider) {
        return new ContinueListeningListDirector_Factory(continueListeningDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, seeMoreRouteProvider, playbackContextProvider);
    }

    public static ContinueListeningListDirector newInstance(ContinueListeningDataRepository continueListeningDataRepository, LastPositionHeardDataRepository lastPositionHeardDataRepository, String seeMoreRoute, PlaybackContext playbackContext) {
        return new ContinueListeningListDirector(continueListeningDataRepository, lastPositionHeardDataRepository, seeMoreRoute, playbackContext);
    }
}
