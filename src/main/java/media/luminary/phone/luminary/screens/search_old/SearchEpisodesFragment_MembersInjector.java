/*
 * Fills four dependency fields of a SearchEpisodesFragment: feature flags, bookmark data,
 * last-heard positions and a media controller helper. injectMembers reads each provider once, in
 * that order, and passes the value to a matching static setter that writes the fragment's field
 * directly, so those fields cannot be private. Each setter stands alone and can set a single field
 * from an existing value.
 */
package media.luminary.phone.luminary.screens.search_old;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;

/**
 * Holds one provider per field; all four are fixed at construction and reused on every
 * injectMembers call.
 */
public final class SearchEpisodesFragment_MembersInjector implements MembersInjector<SearchEpisodesFragment> {
    private final Provider<IFeatures> featuresProvider;
    private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
    private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
    private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

    public SearchEpisodesFragment_MembersInjector(Provider<IFeatures> featuresProvider, Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider, Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider, Provider<MediaControllerHelper> mediaControllerHelperProvider) {
        this.featuresProvider = featuresProvider;
        this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
        this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
        this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    }

    /**
     * Same as calling the constructor; the argument order matches the order in which injectMembers
     * later fills the fields.
     */
    public static MembersInjector<SearchEpisodesFragment> create(Provider<IFeatures> featuresProvider, Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider, Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider, Provider<MediaControllerHelper> mediaControllerHelperProvider) {
        return new SearchEpisodesFragment_MembersInjector(featuresProvider, bookmarkDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, mediaControllerHelperProvider);
    }

    /**
     * Each provider's get runs just before its own assignment, so a failure in, for example, the
     * third provider leaves features and bookmarkDataRepository already set and the last two
     * fields untouched.
     */
    @Override
    public void injectMembers(SearchEpisodesFragment instance) {
        injectFeatures(instance, featuresProvider.get());
        injectBookmarkDataRepository(instance, bookmarkDataRepositoryProvider.get());
        injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
        injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
    }

    /**
     * No null check: whatever value arrives, including null, is stored as is.
     */
    public static void injectFeatures(SearchEpisodesFragment instance, IFeatures features) {
        instance.features = features;
    }

    public static void injectBookmarkDataRepository(SearchEpisodesFragment instance, BookmarkDataRepository bookmarkDataRepository) {
        instance.bookmarkDataRepository = bookmarkDataRepository;
    }

    public static void injectLastPositionHeardDataRepository(SearchEpisodesFragment instance, LastPositionHeardDataRepository lastPositionHeardDataRepository) {
        instance.lastPositionHeardDataRepository = lastPositionHeardDataRepository;
    }

    public static void injectMediaControllerHelper(SearchEpisodesFragment instance,
            MediaControllerHelper mediaControllerHelper) {
        instance.mediaControllerHelper = mediaControllerHelper;
    }
}
