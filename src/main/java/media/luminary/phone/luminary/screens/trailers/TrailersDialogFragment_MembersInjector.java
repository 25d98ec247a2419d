/*
 * Fills five fields of an existing TrailersDialogFragment: feature flags, the my-shows, bookmark
 * and last-position-heard repositories, and the media controller helper. injectMembers asks each
 * provider for one value, in field-declaration order, and stores it through a matching static
 * inject method. Each of those static methods can also be called alone to set a single field.
 * Nothing is checked for null, so whatever a provider returns is stored as is.
 */
package media.luminary.phone.luminary.screens.trailers;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;

public final class TrailersDialogFragment_MembersInjector implements MembersInjector<TrailersDialogFragment> {
  private final Provider<IFeatures> featuresProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<MediaControllerHelper> mediaHelperProvider;

  /**
   * Only stores the providers. None of them is called until injectMembers runs.
   */
  public TrailersDialogFragment_MembersInjector(Provider<IFeatures> featuresProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider) {
    this.featuresProvider = featuresProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
    this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.mediaHelperProvider = mediaHelperProvider;
  }

  public static MembersInjector<TrailersDialogFragment> create(Provider<IFeatures> featuresProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider) {
    return new TrailersDialogFragment_MembersInjector(featuresProvider, myShowsDataRepositoryProvider, bookmarkDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, mediaHelperProvider);
  }

  @Override
  public void injectMembers(TrailersDialogFragment instance) {
    // Fields are set one at a time in this fixed order. If, say, the third provider throws,
    // features and myShowsDataRepository are already assigned while the last three stay unset.
    injectFeatures(instance, featuresProvider.get());
    injectMyShowsDataRepository(instance, myShowsDataRepositoryProvider.get());
    injectBookmarkDataRepository(instance, bookmarkDataRepositoryProvider.get());
    injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
    injectMediaHelper(instance, mediaHelperProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the matching fields on TrailersDialogFragment
   * must remain visible to this package.
   */
  public static void injectFeatures(TrailersDialogFragment instance, IFeatures features) {
    instance.features = features;
  }

  public static void injectMyShowsDataRepository(TrailersDialogFragment instance,
      MyShowsDataRepository myShowsDataRepository) {
    instance.myShowsDataRepository = myShowsDataRepository;
  }

  public static void injectBookmarkDataRepository(TrailersDialogFragment instance,
      BookmarkDataRepository bookmarkDataRepository) {
    instance.bookmarkDataRepository = bookmarkDataRepository;
  }

  public static void injectLastPositionHeardDataRepository(TrailersDialogFragment instance,
      LastPositionHeardDataRepository lastPositionHeardDataRepository) {
    instance.lastPositionHeardDataRepository = lastPositionHeardDataRepository;
  }

  public static void injectMediaHelper(TrailersDialogFragment instance,
      MediaControllerHelper mediaHelper) {
    // This is the last of the five assignments. Once injectMembers returns normally, every
    // injected field holds a provider value.
    instance.mediaHelper = mediaHelper;
  }
}
