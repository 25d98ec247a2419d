/*
 * Fills the director field and the view-level Android injector field of an
 * EpisodeEditorialListWidgetView that has already been constructed. injectMembers resolves both
 * providers and hands each value to a static helper that writes the field directly. Because of
 * this, both fields must stay visible from this package.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EpisodeEditorialListWidgetView_MembersInjector implements MembersInjector<EpisodeEditorialListWidgetView> {
  private final Provider<EpisodeEditorialListWidgetDirector> directorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider;

  public EpisodeEditorialListWidgetView_MembersInjector(
      Provider<EpisodeEditorialListWidgetDirector> directorProvider,
      Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider) {
    this.directorProvider = directorProvider;
    this.viewAndroidInjectorProvider = viewAndroidInjectorProvider;
  }

  public static MembersInjector<EpisodeEditorialListWidgetView> create(
      Provider<EpisodeEditorialListWidgetDirector> directorProvider,
      Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider) {
    return new EpisodeEditorialListWidgetView_MembersInjector(directorProvider, viewAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(EpisodeEditorialListWidgetView instance) {
    // The director is assigned before the injector. Code in the view that reads either field
    // before injectMembers runs sees it unset.
    injectDirector(instance, directorProvider.get());
    injectViewAndroidInjector(instance, viewAndroidInjectorProvider.get());
  }

  public static void injectDirector(EpisodeEditorialListWidgetView instance,
      EpisodeEditorialListWidgetDirector director) {
    instance.director = director;
  }

  /**
   * Writes the field without resolving any provider, so callers can supply an injector they
   * already hold.
   */
  public static void injectViewAndroidInjector(EpisodeEditorialListWidgetView instance,
      DispatchingAndroidInjector<Object> viewAndroidInjector) {
    instance.viewAndroidInjector = viewAndroidInjector;
  }
}
