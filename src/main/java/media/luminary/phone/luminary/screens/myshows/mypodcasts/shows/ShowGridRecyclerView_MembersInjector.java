/*
 * Gives an existing ShowGridRecyclerView its ShowGridDirector. injectMembers resolves one director
 * from the provider and passes it to injectDirector, which assigns the view's director field.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowGridRecyclerView_MembersInjector implements MembersInjector<ShowGridRecyclerView> {
  private final Provider<ShowGridDirector> directorProvider;

  public ShowGridRecyclerView_MembersInjector(Provider<ShowGridDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<ShowGridRecyclerView> create(
      Provider<ShowGridDirector> directorProvider) {
    return new ShowGridRecyclerView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(ShowGridRecyclerView instance) {
    // Provider is queried once per view injected.
    injectDirector(instance, directorProvider.get());
  }

  public static void injectDirector(ShowGridRecyclerView instance, ShowGridDirector director) {
    // Direct assignment, so the view's director field must stay package-visible.
    instance.director = director;
  }
}
