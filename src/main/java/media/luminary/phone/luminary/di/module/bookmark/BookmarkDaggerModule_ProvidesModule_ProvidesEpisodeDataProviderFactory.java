/*
 * Supplies the bookmarks screen's episode list data provider. It resolves a BookmarksDirector from
 * its Provider and passes it to the module's static providesEpisodeDataProvider. The instance path
 * through get() and the static helper share one route, so a null from the module method fails the
 * same way on both.
 */
package media.luminary.phone.luminary.di.module.bookmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;

public final class BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory
    implements Factory<IEpisodeListDataProvider> {
  private final Provider<BookmarksDirector> directorProvider;

  public BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<BookmarksDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    // Nothing is cached here. Each call resolves the director again and runs the module method
    // again, so repeated calls return the same object only if the Provider and the module make it
    // so.
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<BookmarksDirector> directorProvider) {
    // The Provider is only stored, not called, so no director is built until get() runs.
    return new BookmarkDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeDataProvider(BookmarksDirector director) {
    // checkNotNull turns a null from the module method into an immediate NullPointerException
    // carrying this message, instead of handing null on to whoever asked for the data provider.
    return Preconditions.checkNotNull(BookmarkDaggerModule.ProvidesModule.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
