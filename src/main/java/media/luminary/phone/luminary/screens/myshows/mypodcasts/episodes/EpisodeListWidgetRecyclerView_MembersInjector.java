/*
 * Gives an existing EpisodeListWidgetRecyclerView its EpisodeListDirector. injectMembers takes one
 * director from the provider and passes it to injectDirector, which assigns the view's director
 * field.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeListWidgetRecyclerView_MembersInjector implements MembersInjector<EpisodeListWidgetRecyclerView> {
  private final Provider<EpisodeListDirector> directorProvider;

  public EpisodeListWidgetRecyclerView_MembersInjector(
      Provider<EpisodeListDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<EpisodeListWidgetRecyclerView> create(
      Provider<EpisodeListDirector> directorProvider) {
    return new EpisodeListWidgetRecyclerView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(EpisodeListWidgetRecyclerView instance) {
    // One provider call per injection, so separate widget views share a director only if the
    // provider returns the same instance.
    injectDirector(instance, directorProvider.get());
  }

  public static void injectDirector(EpisodeListWidgetRecyclerView instance,
      EpisodeListDirector director) {
    // Writes the field directly, so the widget's director field must stay package-visible.
    instance.director = director;
  }
}
