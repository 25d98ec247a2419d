/*
 * Sets the director field of an AppUpdateView, taking one AppUpdateDirector from the stored
 * provider on each injectMembers call and writing it straight into the view.
 */
package media.luminary.phone.luminary.screens.appupdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdateView_MembersInjector implements MembersInjector<AppUpdateView> {
  private final Provider<AppUpdateDirector> directorProvider;

  public AppUpdateView_MembersInjector(Provider<AppUpdateDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  public static MembersInjector<AppUpdateView> create(
      Provider<AppUpdateDirector> directorProvider) {
    return new AppUpdateView_MembersInjector(directorProvider);
  }

  @Override
  public void injectMembers(AppUpdateView instance) {
    // The provider is queried here, at injection time, and not when the injector is built.
    injectDirector(instance, directorProvider.get());
  }

  public static void injectDirector(AppUpdateView instance, AppUpdateDirector director) {
    // Because this class assigns the field directly, the view's director field cannot be private.
    instance.director = director;
  }
}
