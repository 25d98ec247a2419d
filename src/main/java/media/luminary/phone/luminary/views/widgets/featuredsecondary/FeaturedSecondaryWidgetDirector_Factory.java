/*
 * Builds FeaturedSecondaryWidgetDirector instances for Dagger from eleven dependency providers.
 * The constructor and create only store the providers, and nothing is resolved until get(). get()
 * calls get() on nine of the providers and passes the results to newInstance, which calls the
 * director's constructor. The premium-flag and wifi-strength providers are passed through as
 * Provider objects, so the director receives the providers themselves rather than single values
 * captured at construction. The argument order is the same in the constructor, create, newInstance
 * and the director's constructor.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class FeaturedSecondaryWidgetDirector_Factory implements Factory<FeaturedSecondaryWidgetDirector> {
  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private final Provider<FeaturedSecondaryWidgetFlowCoordinator> featuredWidgetFlowCoordinatorProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  private final Provider<String> analyticsScreenNameProvider;

  /**
   * Unlike most fields here, get() never resolves this provider; it is forwarded as is, so the
   * director decides when to read the premium flag.
   */
  private final Provider<Boolean> isUserPremiumProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Like isUserPremiumProvider, this is forwarded unresolved, so the director gets the provider
   * rather than a wifi strength fixed at construction.
   */
  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never constructs a
   * dependency; a null provider is not checked here.
   */
  public FeaturedSecondaryWidgetDirector_Factory(
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<FeaturedSecondaryWidgetFlowCoordinator> featuredWidgetFlowCoordinatorProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider,
      Provider<String> analyticsScreenNameProvider, Provider<Boolean> isUserPremiumProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
    this.featuredWidgetFlowCoordinatorProvider = featuredWidgetFlowCoordinatorProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
    this.analyticsScreenNameProvider = analyticsScreenNameProvider;
    this.isUserPremiumProvider = isUserPremiumProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.wifiStrengthProvider = wifiStrengthProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public FeaturedSecondaryWidgetDirector get() {
    // Each call resolves the nine plain dependencies in argument order and builds a new director;
    // if one provider's get() throws, the later ones are not called and no director is created.
    // The premium and wifi-strength providers go through unresolved to match newInstance's
    // Provider parameters.
    return newInstance(mediaControllerHelperProvider.get(), myShowsDataRepositoryProvider.get(), featuredWidgetFlowCoordinatorProvider.get(), directorStringBuilderProvider.get(), luminaryAnalyticsProvider.get(), analyticsScreenNameProvider.get(), isUserPremiumProvider, widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get(), wifiStrengthProvider, wifiManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor, passing every provider through in the same order.
   */
  public static FeaturedSecondaryWidgetDirector_Factory create(
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<FeaturedSecondaryWidgetFlowCoordinator> featuredWidgetFlowCoordinatorProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider,
      Provider<String> analyticsScreenNameProvider, Provider<Boolean> isUserPremiumProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    return new FeaturedSecondaryWidgetDirector_Factory(mediaControllerHelperProvider, myShowsDataRepositoryProvider, featuredWidgetFlowCoordinatorProvider, directorStringBuilderProvider, luminaryAnalyticsProvider, analyticsScreenNameProvider, isUserPremiumProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the dependencies;
   * isUserPremium and wifiStrength must still be Provider objects because the director's
   * constructor takes them that way.
   */
  public static FeaturedSecondaryWidgetDirector newInstance(
      MediaControllerHelper mediaControllerHelper, MyShowsDataRepository myShowsDataRepository,
      FeaturedSecondaryWidgetFlowCoordinator featuredWidgetFlowCoordinator,
      DirectorStringBuilder directorStringBuilder, LuminaryAnalytics luminaryAnalytics,
      String analyticsScreenName, Provider<Boolean> isUserPremium,
      WidgetDataRepository widgetDataRepository, CoroutineDispatcher coroutineDispatcher,
      Provider<Integer> wifiStrength, WifiManager wifiManager) {
    return new FeaturedSecondaryWidgetDirector(mediaControllerHelper, myShowsDataRepository, featuredWidgetFlowCoordinator, directorStringBuilder, luminaryAnalytics, analyticsScreenName, isUserPremium, widgetDataRepository, coroutineDispatcher, wifiStrength, wifiManager);
  }
}
