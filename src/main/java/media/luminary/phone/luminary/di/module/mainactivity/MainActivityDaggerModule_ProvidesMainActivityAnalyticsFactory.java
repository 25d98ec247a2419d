/*
 * Builds the LuminaryAnalytics object for the main activity from three inputs: the analytics data
 * repository, the activity itself and the stored preferences. get() resolves all three providers
 * and forwards them with the stored module instance to the static helper, which calls the module's
 * provides method and rejects null. The factory holds only providers, so no analytics object is
 * cached here.
 */
package media.luminary.phone.luminary.di.module.mainactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class MainActivityDaggerModule_ProvidesMainActivityAnalyticsFactory implements Factory<LuminaryAnalytics> {
  /**
   * Module instance whose providesMainActivityAnalytics constructs the result; the same object
   * serves every get() call.
   */
  private final MainActivityDaggerModule module;

  private final Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<Preferences> preferencesProvider;

  public MainActivityDaggerModule_ProvidesMainActivityAnalyticsFactory(
      MainActivityDaggerModule module,
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<MainActivity> mainActivityProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.analyticsDataRepositoryProvider = analyticsDataRepositoryProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LuminaryAnalytics get() {
    // Java evaluates arguments left to right, so the repository is resolved first, then the
    // activity, then the preferences; a provider that throws stops the later ones from being
    // resolved.
    return providesMainActivityAnalytics(module, analyticsDataRepositoryProvider.get(), mainActivityProvider.get(), preferencesProvider.get());
  }

  public static MainActivityDaggerModule_ProvidesMainActivityAnalyticsFactory create(
      MainActivityDaggerModule module,
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<MainActivity> mainActivityProvider, Provider<Preferences> preferencesProvider) {
    return new MainActivityDaggerModule_ProvidesMainActivityAnalyticsFactory(module, analyticsDataRepositoryProvider, mainActivityProvider, preferencesProvider);
  }

  /**
   * Callable without a factory when the module and all three dependencies are already at hand.
   */
  public static LuminaryAnalytics providesMainActivityAnalytics(MainActivityDaggerModule instance,
      AnalyticsDataRepository analyticsDataRepository, MainActivity mainActivity,
      Preferences preferences) {
    // A null analytics object from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesMainActivityAnalytics(analyticsDataRepository, mainActivity, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
