/*
 * Supplies AuthAnalytics instances built from an analytics data repository, a screen name string
 * and preferences. Each value is taken from its provider on every get call and passed, in that
 * order, to the AuthAnalytics constructor through newInstance.
 */
package media.luminary.phone.luminary.screens.onboarding.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.persistence.Preferences;

/**
 * @see AuthAnalytics
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthAnalytics_Factory implements Factory<AuthAnalytics> {
  private final Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  // The screen name comes from a String provider, so the String binding Dagger wires in decides
  // its value, and it is resolved again on each get.
  private final Provider<String> screenNameProvider;

  private final Provider<Preferences> preferencesProvider;

  public AuthAnalytics_Factory(Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<String> screenNameProvider, Provider<Preferences> preferencesProvider) {
    this.analyticsDataRepositoryProvider = analyticsDataRepositoryProvider;
    this.screenNameProvider = screenNameProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthAnalytics get() {
    return newInstance(analyticsDataRepositoryProvider.get(), screenNameProvider.get(), preferencesProvider.get());
  }

  public static AuthAnalytics_Factory create(
      Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider,
      Provider<String> screenNameProvider, Provider<Preferences> preferencesProvider) {
    return new AuthAnalytics_Factory(analyticsDataRepositoryProvider, screenNameProvider, preferencesProvider);
  }

  // Builds an AuthAnalytics directly from resolved values, bypassing the providers; each call
  // returns a new object whose argument order must match the AuthAnalytics constructor.
  public static AuthAnalytics newInstance(AnalyticsDataRepository analyticsDataRepository,
      String screenName, Preferences preferences) {
    return new AuthAnalytics(analyticsDataRepository, screenName, preferences);
  }
}
