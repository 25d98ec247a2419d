/*
 * Builds LuminaryToast objects from a MainActivity and a LuminaryToastDirector. Each get() call
 * resolves both providers, activity first, before calling the constructor.
 */
package media.luminary.phone.luminary.views.toast;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.main.MainActivity;

public final class LuminaryToast_Factory implements Factory<LuminaryToast> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<LuminaryToastDirector> directorProvider;

  public LuminaryToast_Factory(Provider<MainActivity> activityProvider,
      Provider<LuminaryToastDirector> directorProvider) {
    this.activityProvider = activityProvider;
    this.directorProvider = directorProvider;
  }

  @Override
  public LuminaryToast get() {
    // Both lookups happen on every call; if the activity provider throws, the director provider is
    // never consulted and no toast is built.
    return newInstance(activityProvider.get(), directorProvider.get());
  }

  public static LuminaryToast_Factory create(Provider<MainActivity> activityProvider,
      Provider<LuminaryToastDirector> directorProvider) {
    return new LuminaryToast_Factory(activityProvider, directorProvider);
  }

  public static LuminaryToast newInstance(MainActivity activity, LuminaryToastDirector director) {
    return new LuminaryToast(activity, director);
  }
}
