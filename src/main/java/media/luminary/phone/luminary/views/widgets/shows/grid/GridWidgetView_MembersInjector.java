/*
 * Fills the director field of an already constructed GridWidgetView with a GridWidgetDirector
 * taken from the stored provider, via injectDirector.
 */
package media.luminary.phone.luminary.views.widgets.shows.grid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridWidgetView_MembersInjector implements MembersInjector<GridWidgetView> {
  private final Provider<GridWidgetDirector> directorProvider;

  public GridWidgetView_MembersInjector(Provider<GridWidgetDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<GridWidgetView> create(
      Provider<GridWidgetDirector> directorProvider) {
    return new GridWidgetView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(GridWidgetView instance) {
    injectDirector(instance, directorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null director is stored as is. The field must
   * stay reachable from this package.
   */
  public static void injectDirector(GridWidgetView instance, GridWidgetDirector director) {
    instance.director = director;
  }
}
