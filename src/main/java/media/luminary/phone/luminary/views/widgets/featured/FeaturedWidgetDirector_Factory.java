/*
 * Assembles a FeaturedWidgetDirector for Dagger from eleven providers. get resolves nine of them
 * immediately. It passes the premium flag and wifi strength providers through untouched, so the
 * director receives those two as Provider objects and can ask for a current value whenever it
 * needs one, rather than getting a snapshot taken at construction. create only stores the
 * providers, and newInstance is the one place the director's constructor is called. A change to
 * that constructor therefore needs matching edits to the fields, both constructors, get and
 * newInstance, all of which keep the same argument order.
 */
package media.luminary.phone.luminary.views.widgets.featured;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;

public final class FeaturedWidgetDirector_Factory implements Factory<FeaturedWidgetDirector> {
  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private final Provider<FeaturedWidgetFlowCoordinator> featuredWidgetFlowCoordinatorProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  /**
   * Resolved to a plain String in get, so each director keeps the screen name it was built with.
   */
  private final Provider<String> analyticsScreenNameProvider;

  /**
   * Unlike most fields here, this provider is forwarded to the director instead of being resolved.
   */
  private final Provider<Boolean> isUserPremiumProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Forwarded like the premium flag, so a director reading it twice may get two different values
   * if the binding is not scoped.
   */
  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public FeaturedWidgetDirector_Factory(Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<FeaturedWidgetFlowCoordinator> featuredWidgetFlowCoordinatorProvider,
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
  public FeaturedWidgetDirector get() {
    // Arguments are evaluated left to right, so the media controller helper provider is asked
    // first and the wifi manager provider last. isUserPremiumProvider and wifiStrengthProvider are
    // not called here at all.
    return newInstance(mediaControllerHelperProvider.get(), myShowsDataRepositoryProvider.get(), featuredWidgetFlowCoordinatorProvider.get(), directorStringBuilderProvider.get(), luminaryAnalyticsProvider.get(), analyticsScreenNameProvider.get(), isUserPremiumProvider, widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get(), wifiStrengthProvider, wifiManagerProvider.get());
  }

  public static FeaturedWidgetDirector_Factory create(Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<FeaturedWidgetFlowCoordinator> featuredWidgetFlowCoordinatorProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider,
      Provider<String> analyticsScreenNameProvider, Provider<Boolean> isUserPremiumProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    return new FeaturedWidgetDirector_Factory(mediaControllerHelperProvider, myShowsDataRepositoryProvider, featuredWidgetFlowCoordinatorProvider, directorStringBuilderProvider, luminaryAnalyticsProvider, analyticsScreenNameProvider, isUserPremiumProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  /**
   * Takes the two forwarded values as Provider parameters, so code that builds a director by hand
   * must wrap the premium flag and the wifi strength in providers as well.
   */
  public static FeaturedWidgetDirector newInstance(MediaControllerHelper mediaControllerHelper,
      MyShowsDataRepository myShowsDataRepository,
      FeaturedWidgetFlowCoordinator featuredWidgetFlowCoordinator,
      DirectorStringBuilder directorStringBuilder, LuminaryAnalytics luminaryAnalytics,
      String analyticsScreenName, Provider<Boolean> isUserPremium,
      WidgetDataRepository widgetDataRepository, CoroutineDispatcher coroutineDispatcher,
      Provider<Integer> wifiStrength, WifiManager wifiManager) {
    return new FeaturedWidgetDirector(mediaControllerHelper, myShowsDataRepository, featuredWidgetFlowCoordinator, directorStringBuilder, luminaryAnalytics, analyticsScreenName, isUserPremium, widgetDataRepository, coroutineDispatcher, wifiStrength, wifiManager);
  }
}
