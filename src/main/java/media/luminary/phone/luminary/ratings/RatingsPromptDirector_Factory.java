/*
 * Builds RatingsPromptDirector objects from nine providers. The three Long settings are wrapped as
 * Lazy values, so the director reads them only when it needs them: the months interval, the week
 * window and the continuous-listening minutes. The other six are fetched eagerly on each get():
 * the listening-stats repository, preferences, media controller helper, flow coordinator,
 * coroutine dispatcher and feature flags. newInstance takes already-resolved objects in the
 * constructor's argument order, and create() wraps the nine providers into a factory.
 */
package media.luminary.phone.luminary.ratings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.listeningstats.DailyListeningStatsDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.Preferences;

public final class RatingsPromptDirector_Factory implements Factory<RatingsPromptDirector> {
  /**
   * Supplies the months value for the prompt interval. Like the other two Long providers, it is
   * read only through the Lazy built in get(), so its value is fetched at most once per director.
   */
  private final Provider<Long> showPromptMonthsIntervalProvider;

  private final Provider<Long> showPromptWeekWindowProvider;

  private final Provider<Long> showPromptAfterContinuousListeningMinutesProvider;

  private final Provider<DailyListeningStatsDataRepository> dailyListeningStatsDataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<RatingsPromptFlowCoordinator> ratingsPromptFlowCoordinatorProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<IFeatures> featuresProvider;

  public RatingsPromptDirector_Factory(Provider<Long> showPromptMonthsIntervalProvider,
      Provider<Long> showPromptWeekWindowProvider,
      Provider<Long> showPromptAfterContinuousListeningMinutesProvider,
      Provider<DailyListeningStatsDataRepository> dailyListeningStatsDataRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<RatingsPromptFlowCoordinator> ratingsPromptFlowCoordinatorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IFeatures> featuresProvider) {
    this.showPromptMonthsIntervalProvider = showPromptMonthsIntervalProvider;
    this.showPromptWeekWindowProvider = showPromptWeekWindowProvider;
    this.showPromptAfterContinuousListeningMinutesProvider = showPromptAfterContinuousListeningMinutesProvider;
    this.dailyListeningStatsDataRepositoryProvider = dailyListeningStatsDataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.ratingsPromptFlowCoordinatorProvider = ratingsPromptFlowCoordinatorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RatingsPromptDirector get() {
    // DoubleCheck.lazy gives each new director its own Lazy. The first get() on it calls the
    // provider and caches the value, and later calls return the cached Long, so a director keeps
    // one fixed value even if the provider would return another later. The other six providers are
    // called right here, so any failure in them surfaces during this call rather than later inside
    // the director.
    return newInstance(DoubleCheck.lazy(showPromptMonthsIntervalProvider), DoubleCheck.lazy(showPromptWeekWindowProvider), DoubleCheck.lazy(showPromptAfterContinuousListeningMinutesProvider), dailyListeningStatsDataRepositoryProvider.get(), preferencesProvider.get(), mediaControllerHelperProvider.get(), ratingsPromptFlowCoordinatorProvider.get(), coroutineDispatcherProvider.get(), featuresProvider.get());
  }

  public static RatingsPromptDirector_Factory create(
      Provider<Long> showPromptMonthsIntervalProvider,
      Provider<Long> showPromptWeekWindowProvider,
      Provider<Long> showPromptAfterContinuousListeningMinutesProvider,
      Provider<DailyListeningStatsDataRepository> dailyListeningStatsDataRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<RatingsPromptFlowCoordinator> ratingsPromptFlowCoordinatorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IFeatures> featuresProvider) {
    return new RatingsPromptDirector_Factory(showPromptMonthsIntervalProvider, showPromptWeekWindowProvider, showPromptAfterContinuousListeningMinutesProvider, dailyListeningStatsDataRepositoryProvider, preferencesProvider, mediaControllerHelperProvider, ratingsPromptFlowCoordinatorProvider, coroutineDispatcherProvider, featuresProvider);
  }

  /**
   * The argument order must match the RatingsPromptDirector constructor exactly. The three
   * Lazy<Long> parameters share a type, so swapping, for example, the week window and the months
   * interval would still compile but would feed the wrong setting.
   */
  public static RatingsPromptDirector newInstance(
      Lazy<Long> showPromptMonthsInterval, Lazy<Long> showPromptWeekWindow,
      Lazy<Long> showPromptAfterContinuousListeningMinutes,
      DailyListeningStatsDataRepository dailyListeningStatsDataRepository,
      Preferences preferences, MediaControllerHelper mediaControllerHelper,
      RatingsPromptFlowCoordinator ratingsPromptFlowCoordinator,
      CoroutineDispatcher coroutineDispatcher, IFeatures features) {
    return new RatingsPromptDirector(showPromptMonthsInterval, showPromptWeekWindow, showPromptAfterContinuousListeningMinutes, dailyListeningStatsDataRepository, preferences, mediaControllerHelper, ratingsPromptFlowCoordinator, coroutineDispatcher, features);
  }
}
