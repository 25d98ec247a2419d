/*
 * Injects two fields into an existing EpisodeListWidgetView: a director and a
 * DispatchingAndroidInjector<Object>. injectMembers resolves and assigns the director first, then
 * resolves and assigns the injector. Each assignment goes through its own static method, which can
 * also be called alone to set just that field.
 */
package media.luminary.phone.luminary.views.widgets.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EpisodeListWidgetView_MembersInjector implements MembersInjector<EpisodeListWidgetView> {
  private final Provider<EpisodeListWidgetDirector> directorProvider;

  /**
   * Supplies the injector that the view stores in viewAndroidInjector; it is resolved on each
   * injectMembers call, not when this injector is constructed.
   */
  private final Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider;

  public EpisodeListWidgetView_MembersInjector(
      Provider<EpisodeListWidgetDirector> directorProvider,
      Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider) {
    this.directorProvider = directorProvider;
    this.viewAndroidInjectorProvider = viewAndroidInjectorProvider;
  }

  public static MembersInjector<EpisodeListWidgetView> create(
      Provider<EpisodeListWidgetDirector> directorProvider,
      Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider) {
    return new EpisodeListWidgetView_MembersInjector(directorProvider, viewAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(EpisodeListWidgetView instance) {
    injectDirector(instance, directorProvider.get());
    // Runs only after the director is set; if the director provider throws, this field is left
    // unassigned.
    injectViewAndroidInjector(instance, viewAndroidInjectorProvider.get());
  }

  public static void injectDirector(EpisodeListWidgetView instance,
      EpisodeListWidgetDirector director) {
    instance.director = director;
  }

  public static void injectViewAndroidInjector(EpisodeListWidgetView instance,
      DispatchingAndroidInjector<Object> viewAndroidInjector) {
    // Like injectDirector, this writes the field directly, so viewAndroidInjector must be
    // non-private and visible from this package.
    instance.viewAndroidInjector = viewAndroidInjector;
  }
}
