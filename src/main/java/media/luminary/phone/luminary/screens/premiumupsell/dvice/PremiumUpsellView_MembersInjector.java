/*
 * Fills four fields of an already created PremiumUpsellView, because the view receives its
 * dependencies through fields rather than through a constructor. injectMembers takes one value
 * from each provider and passes it to a matching static helper, which writes a single field
 * directly. The fields are set in a fixed order, and nothing else on the view is changed.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.utils.LuminaryErrorMessenger;

public final class PremiumUpsellView_MembersInjector implements MembersInjector<PremiumUpsellView> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private final Provider<IFeatures> iFeaturesProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  public PremiumUpsellView_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<IFeatures> iFeaturesProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.luminaryErrorMessengerProvider = luminaryErrorMessengerProvider;
    this.iFeaturesProvider = iFeaturesProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  public static MembersInjector<PremiumUpsellView> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider,
      Provider<IFeatures> iFeaturesProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new PremiumUpsellView_MembersInjector(mViewModelFactoryProvider, luminaryErrorMessengerProvider, iFeaturesProvider, luminaryAnalyticsProvider);
  }

  /**
   * Every call resolves all four providers again, so injecting the same view twice replaces each
   * field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(PremiumUpsellView instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
    injectIFeatures(instance, iFeaturesProvider.get());
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, which needs mViewModelFactory to be visible from this package. No
   * null check is made, so a null from the provider is stored as it is.
   */
  public static void injectMViewModelFactory(PremiumUpsellView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectLuminaryErrorMessenger(PremiumUpsellView instance,
      LuminaryErrorMessenger luminaryErrorMessenger) {
    instance.luminaryErrorMessenger = luminaryErrorMessenger;
  }

  public static void injectIFeatures(PremiumUpsellView instance, IFeatures iFeatures) {
    instance.iFeatures = iFeatures;
  }

  public static void injectLuminaryAnalytics(PremiumUpsellView instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
