/*
 * Fills the director and viewAndroidInjector fields of an already constructed
 * ContinueListeningWidgetView. injectMembers resolves both providers and hands each value to a
 * static setter that assigns the field directly. Those setters also let code that already holds
 * the values inject them without providers.
 */
package media.luminary.phone.luminary.views.widgets.continuelistening;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContinueListeningWidgetView_MembersInjector implements MembersInjector<ContinueListeningWidgetView> {
  private final Provider<ContinueListeningWidgetDirector> directorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider;

  public ContinueListeningWidgetView_MembersInjector(
      Provider<ContinueListeningWidgetDirector> directorProvider,
      Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider) {
    this.directorProvider = directorProvider;
    this.viewAndroidInjectorProvider = viewAndroidInjectorProvider;
  }

  public static MembersInjector<ContinueListeningWidgetView> create(
      Provider<ContinueListeningWidgetDirector> directorProvider,
      Provider<DispatchingAndroidInjector<Object>> viewAndroidInjectorProvider) {
    return new ContinueListeningWidgetView_MembersInjector(directorProvider, viewAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ContinueListeningWidgetView instance) {
    // The director is assigned before the Android injector, and both providers are resolved on
    // each call, so injecting the same view twice overwrites both fields.
    injectDirector(instance, directorProvider.get());
    injectViewAndroidInjector(instance, viewAndroidInjectorProvider.get());
  }

  public static void injectDirector(ContinueListeningWidgetView instance,
      ContinueListeningWidgetDirector director) {
    // Direct field write, so the field must be visible from this package; the value is stored as
    // given, null included.
    instance.director = director;
  }

  public static void injectViewAndroidInjector(ContinueListeningWidgetView instance,
      DispatchingAndroidInjector<Object> viewAndroidInjector) {
    instance.viewAndroidInjector = viewAndroidInjector;
  }
}
