/*
 * Builds RatingsPromptDialog objects from three providers. get() takes the MainActivity,
 * RatingsPromptDirector and LuminaryAnalytics from their providers and passes them to newInstance,
 * which calls the dialog's constructor in that order. create() wraps the providers into a factory,
 * and newInstance lets a caller that already holds the three objects skip the providers.
 */
package media.luminary.phone.luminary.ratings;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class RatingsPromptDialog_Factory implements Factory<RatingsPromptDialog> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<RatingsPromptDirector> directorProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  public RatingsPromptDialog_Factory(Provider<MainActivity> activityProvider,
      Provider<RatingsPromptDirector> directorProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.activityProvider = activityProvider;
    this.directorProvider = directorProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  @Override
  public RatingsPromptDialog get() {
    // Each call asks every provider again and returns a new dialog. Whether the activity, director
    // or analytics object is shared between dialogs depends on the providers passed in.
    return newInstance(activityProvider.get(), directorProvider.get(), luminaryAnalyticsProvider.get());
  }

  public static RatingsPromptDialog_Factory create(Provider<MainActivity> activityProvider,
      Provider<RatingsPromptDirector> directorProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new RatingsPromptDialog_Factory(activityProvider, directorProvider, luminaryAnalyticsProvider);
  }

  public static RatingsPromptDialog newInstance(MainActivity activity,
      RatingsPromptDirector director, LuminaryAnalytics luminaryAnalytics) {
    return new RatingsPromptDialog(activity, director, luminaryAnalytics);
  }
}
