/*
 * Fills five fields of a MyBookmarksFragment once it exists: the feature flags, the bookmark and
 * last-position-heard repositories, the My Shows flow coordinator and the media controller helper.
 * Unlike the other injectors in this document, it sets no Android injector, so nothing here
 * connects the fragment to dagger-android dispatching. injectMembers resolves each Provider once
 * per call in a fixed order and passes the value to a static setter that assigns the field
 * directly. Each setter can also be used alone.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks.old;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.myshows.MyShowsFlowCoordinator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyBookmarksFragment_MembersInjector implements MembersInjector<MyBookmarksFragment> {
  // The five Providers are held for the injector's lifetime and resolved only inside
  // injectMembers, so a Provider that cannot supply its value fails there, not when the injector
  // is constructed.
  private final Provider<IFeatures> featuresProvider;

  private final Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<MyShowsFlowCoordinator> myShowsFlowCoordinatorProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  public MyBookmarksFragment_MembersInjector(Provider<IFeatures> featuresProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<MyShowsFlowCoordinator> myShowsFlowCoordinatorProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider) {
    this.featuresProvider = featuresProvider;
    this.bookmarkDataRepositoryProvider = bookmarkDataRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.myShowsFlowCoordinatorProvider = myShowsFlowCoordinatorProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
  }

  public static MembersInjector<MyBookmarksFragment> create(Provider<IFeatures> featuresProvider,
      Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<MyShowsFlowCoordinator> myShowsFlowCoordinatorProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider) {
    return new MyBookmarksFragment_MembersInjector(featuresProvider, bookmarkDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, myShowsFlowCoordinatorProvider, mediaControllerHelperProvider);
  }

  @Override
  public void injectMembers(MyBookmarksFragment instance) {
    // The order is features, bookmarks, last position, flow coordinator, media helper. If an
    // earlier get() throws, the fields before it are already set and the fields after it keep
    // their previous values.
    injectFeatures(instance, featuresProvider.get());
    injectBookmarkDataRepository(instance, bookmarkDataRepositoryProvider.get());
    injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
    injectMyShowsFlowCoordinator(instance, myShowsFlowCoordinatorProvider.get());
    injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
  }

  public static void injectFeatures(MyBookmarksFragment instance, IFeatures features) {
    instance.features = features;
  }

  public static void injectBookmarkDataRepository(MyBookmarksFragment instance,
      BookmarkDataRepository bookmarkDataRepository) {
    instance.bookmarkDataRepository = bookmarkDataRepository;
  }

  public static void injectLastPositionHeardDataRepository(MyBookmarksFragment instance,
      LastPositionHeardDataRepository lastPositionHeardDataRepository) {
    instance.lastPositionHeardDataRepository = lastPositionHeardDataRepository;
  }

  public static void injectMyShowsFlowCoordinator(MyBookmarksFragment instance,
      MyShowsFlowCoordinator myShowsFlowCoordinator) {
    // The coordinator comes from its own Provider, so the binding's scope, not this injector,
    // decides whether this fragment gets the same MyShowsFlowCoordinator as other users of that
    // binding.
    instance.myShowsFlowCoordinator = myShowsFlowCoordinator;
  }

  public static void injectMediaControllerHelper(MyBookmarksFragment instance,
      MediaControllerHelper mediaControllerHelper) {
    instance.mediaControllerHelper = mediaControllerHelper;
  }
}
