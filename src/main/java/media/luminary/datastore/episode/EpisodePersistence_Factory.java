/*
 * Supplies EpisodePersistence objects to dependency injection. Its only dependency is the
 * MediaItemQueries object, which is looked up once for each instance built.
 */
package media.luminary.datastore.episode;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.sqldelight.MediaItemQueries;

public final class EpisodePersistence_Factory implements Factory<EpisodePersistence> {
  private final Provider<MediaItemQueries> mediaItemQueriesProvider;

  public EpisodePersistence_Factory(Provider<MediaItemQueries> mediaItemQueriesProvider) {
    this.mediaItemQueriesProvider = mediaItemQueriesProvider;
  }

  @Override
  public EpisodePersistence get() {
    // A new EpisodePersistence is constructed on every call. Any sharing of the query object
    // depends only on how its provider is bound.
    return newInstance(mediaItemQueriesProvider.get());
  }

  public static EpisodePersistence_Factory create(
      Provider<MediaItemQueries> mediaItemQueriesProvider) {
    return new EpisodePersistence_Factory(mediaItemQueriesProvider);
  }

  public static EpisodePersistence newInstance(MediaItemQueries mediaItemQueries) {
    return new EpisodePersistence(mediaItemQueries);
  }
}
