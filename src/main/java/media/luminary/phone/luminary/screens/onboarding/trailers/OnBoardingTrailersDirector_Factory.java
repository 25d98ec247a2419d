/*
 * Builds OnBoardingTrailersDirector objects from six providers: a flow coordinator, the onboarding
 * data repository, a media controller helper, a director string builder, analytics and feature
 * flags. create wraps the providers into a factory without resolving them. Each get() then
 * resolves all six in constructor-parameter order and passes them to newInstance, the one place in
 * this file where the constructor is called. The factory keeps no director of its own, so every
 * get() yields a new director.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.featureflags.IFeatures;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class OnBoardingTrailersDirector_Factory implements Factory<OnBoardingTrailersDirector> {
  private final Provider<IOnBoardingTrailersFlowCoordinator> flowCoordinatorProvider;

  private final Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider;

  private final Provider<MediaControllerHelper> mediaHelperProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  private final Provider<IFeatures> iFeaturesProvider;

  /**
   * Providers are kept unresolved, so building the factory never touches the repository, media
   * helper or analytics.
   */
  public OnBoardingTrailersDirector_Factory(
      Provider<IOnBoardingTrailersFlowCoordinator> flowCoordinatorProvider,
      Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider,
      Provider<IFeatures> iFeaturesProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.onBoardingDataRepositoryProvider = onBoardingDataRepositoryProvider;
    this.mediaHelperProvider = mediaHelperProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
    this.iFeaturesProvider = iFeaturesProvider;
  }

  @Override
  public OnBoardingTrailersDirector get() {
    // All six provider calls run on every get(). Because the six parameter types all differ,
    // passing them in the wrong order would fail to compile rather than silently swap two
    // dependencies.
    return newInstance(flowCoordinatorProvider.get(), onBoardingDataRepositoryProvider.get(), mediaHelperProvider.get(), directorStringBuilderProvider.get(), luminaryAnalyticsProvider.get(), iFeaturesProvider.get());
  }

  /**
   * Static counterpart of the constructor, used where a Factory is wanted without writing new; it
   * does no work beyond storing the providers.
   */
  public static OnBoardingTrailersDirector_Factory create(
      Provider<IOnBoardingTrailersFlowCoordinator> flowCoordinatorProvider,
      Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaHelperProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider,
      Provider<IFeatures> iFeaturesProvider) {
    return new OnBoardingTrailersDirector_Factory(flowCoordinatorProvider, onBoardingDataRepositoryProvider, mediaHelperProvider, directorStringBuilderProvider, luminaryAnalyticsProvider, iFeaturesProvider);
  }

  /**
   * Lets code that already holds the six dependencies build a director without providers. It adds
   * no checks, so a null argument goes straight to the constructor.
   */
  public static OnBoardingTrailersDirector newInstance(
      IOnBoardingTrailersFlowCoordinator flowCoordinator,
      OnBoardingDataRepository onBoardingDataRepository, MediaControllerHelper mediaHelper,
      DirectorStringBuilder directorStringBuilder, LuminaryAnalytics luminaryAnalytics,
      IFeatures iFeatures) {
    return new OnBoardingTrailersDirector(flowCoordinator, onBoardingDataRepository, mediaHelper, directorStringBuilder, luminaryAnalytics, iFeatures);
  }
}
