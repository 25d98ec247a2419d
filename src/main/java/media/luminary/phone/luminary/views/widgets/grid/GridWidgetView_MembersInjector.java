/*
 * Injects a GridWidgetDirector into a GridWidgetView after the view exists. injectMembers takes
 * one director from the provider per call and passes it to injectDirector, which sets the view's
 * director field.
 */
package media.luminary.phone.luminary.views.widgets.grid;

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

  public static void injectDirector(GridWidgetView instance, GridWidgetDirector director) {
    // Needs director to be non-private and reachable from this package; repeated injection
    // overwrites it.
    instance.director = director;
  }
}
