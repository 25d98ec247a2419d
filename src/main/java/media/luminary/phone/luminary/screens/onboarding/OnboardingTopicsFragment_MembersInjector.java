/*
 * Fills five fields of an already-created OnboardingTopicsFragment: features, operational metric
 * logger, onboarding data repository, preferences and analytics. injectMembers asks each of the
 * five stored providers for one value and hands it to a matching static inject method, which
 * assigns the fragment field directly. The static methods can also be called alone with a resolved
 * value, for example to set a single field without touching the other providers. Nothing is cached
 * here, so each injectMembers call queries every provider again.
 */
package media.luminary.phone.luminary.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class OnboardingTopicsFragment_MembersInjector implements MembersInjector<OnboardingTopicsFragment> {
  private final Provider<IFeatures> featuresProvider;

  private final Provider<IOperationalMetricLogger> operationalMetricLoggerProvider;

  private final Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  /**
   * Stores the five providers without resolving any of them.
   */
  public OnboardingTopicsFragment_MembersInjector(Provider<IFeatures> featuresProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.featuresProvider = featuresProvider;
    this.operationalMetricLoggerProvider = operationalMetricLoggerProvider;
    this.onBoardingDataRepositoryProvider = onBoardingDataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static MembersInjector<OnboardingTopicsFragment> create(
      Provider<IFeatures> featuresProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider,
      Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new OnboardingTopicsFragment_MembersInjector(featuresProvider, operationalMetricLoggerProvider, onBoardingDataRepositoryProvider, preferencesProvider, luminaryAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingTopicsFragment instance) {
    // Fields are assigned one at a time in this order. If a provider throws partway through, the
    // fields before it are already set and the later ones are left untouched.
    injectFeatures(instance, featuresProvider.get());
    injectOperationalMetricLogger(instance, operationalMetricLoggerProvider.get());
    injectOnBoardingDataRepository(instance, onBoardingDataRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  /**
   * Each inject method writes a fragment field directly, so those fields must stay visible within
   * this package.
   */
  public static void injectFeatures(OnboardingTopicsFragment instance, IFeatures features) {
    instance.features = features;
  }

  public static void injectOperationalMetricLogger(OnboardingTopicsFragment instance,
      IOperationalMetricLogger operationalMetricLogger) {
    instance.operationalMetricLogger = operationalMetricLogger;
  }

  public static void injectOnBoardingDataRepository(OnboardingTopicsFragment instance,
      OnBoardingDataRepository onBoardingDataRepository) {
    instance.onBoardingDataRepository = onBoardingDataRepository;
  }

  public static void injectPreferences(OnboardingTopicsFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectLuminaryAnalytics(OnboardingTopicsFragment instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
