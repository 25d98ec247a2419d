/*
 * Supplies an already-constructed EpisodeListRecyclerView with its EpisodeListDirector.
 * injectMembers resolves one director from the stored provider and hands it to injectDirector,
 * which writes it straight into the view's field.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeListRecyclerView_MembersInjector implements MembersInjector<EpisodeListRecyclerView> {
  private final Provider<EpisodeListDirector> directorProvider;

  public EpisodeListRecyclerView_MembersInjector(Provider<EpisodeListDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<EpisodeListRecyclerView> create(
      Provider<EpisodeListDirector> directorProvider) {
    return new EpisodeListRecyclerView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(EpisodeListRecyclerView instance) {
    // Calls the provider once per injection, so each view gets whatever instance the provider
    // returns at that moment.
    injectDirector(instance, directorProvider.get());
  }

  public static void injectDirector(EpisodeListRecyclerView instance,
      EpisodeListDirector director) {
    // Direct field write from this class means the view's director field must stay visible within
    // this package.
    instance.director = director;
  }
}
