/*
 * Injects five fields into an EpisodeDetailsView: a ViewModelFactory, feature flags, two Boolean
 * providers qualified as isConnected and isNotification, and LuminaryAnalytics. The two Boolean
 * fields receive the providers themselves, so the view holds something it can query later rather
 * than a value fixed at injection time. The other three fields get resolved instances. Each
 * injectMembers call writes all five fields in the order listed.
 */
package media.luminary.phone.luminary.screens.episodedetails;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class EpisodeDetailsView_MembersInjector implements MembersInjector<EpisodeDetailsView> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<IFeatures> featuresProvider;

  /**
   * This provider and the next both carry Boolean, so here they are told apart only by position.
   * Mixing them up in the constructor or create still compiles.
   */
  private final Provider<Boolean> isConnectedProvider;

  private final Provider<Boolean> isNotificationProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  public EpisodeDetailsView_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IFeatures> featuresProvider, Provider<Boolean> isConnectedProvider,
      Provider<Boolean> isNotificationProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.featuresProvider = featuresProvider;
    this.isConnectedProvider = isConnectedProvider;
    this.isNotificationProvider = isNotificationProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  public static MembersInjector<EpisodeDetailsView> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<IFeatures> featuresProvider,
      Provider<Boolean> isConnectedProvider, Provider<Boolean> isNotificationProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new EpisodeDetailsView_MembersInjector(mViewModelFactoryProvider, featuresProvider, isConnectedProvider, isNotificationProvider, luminaryAnalyticsProvider);
  }

  @Override
  public void injectMembers(EpisodeDetailsView instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectFeatures(instance, featuresProvider.get());
    // There is no get call here: the view's isConnected field is assigned the provider object
    // itself. The same holds for isNotification on the next line.
    injectIsConnected(instance, isConnectedProvider);
    injectIsNotification(instance, isNotificationProvider);
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  public static void injectMViewModelFactory(EpisodeDetailsView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectFeatures(EpisodeDetailsView instance, IFeatures features) {
    instance.features = features;
  }

  /**
   * The Named qualifier records which of the two Boolean bindings belongs to this field, keeping
   * isConnected and isNotification apart.
   */
  @Named("isConnected")
  public static void injectIsConnected(EpisodeDetailsView instance,
      Provider<Boolean> isConnected) {
    instance.isConnected = isConnected;
  }

  @Named("isNotification")
  public static void injectIsNotification(EpisodeDetailsView instance,
      Provider<Boolean> isNotification) {
    instance.isNotification = isNotification;
  }

  public static void injectLuminaryAnalytics(EpisodeDetailsView instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
