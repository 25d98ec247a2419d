/*
 * Builds WidgetListAdapterFactory objects for Dagger, holding providers for an Android injector
 * and the feature-flag set. Each get call resolves both providers and hands the results to
 * newInstance, which calls the constructor directly; create only wraps the providers in a new
 * factory without resolving them.
 */
package media.luminary.phone.luminary.views.recyclerview.widget;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class WidgetListAdapterFactory_Factory implements Factory<WidgetListAdapterFactory> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IFeatures> featuresProvider;

  public WidgetListAdapterFactory_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFeatures> featuresProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public WidgetListAdapterFactory get() {
    // The injector is fetched before the features, matching the constructor's parameter order, and
    // every call yields a new adapter factory.
    return newInstance(androidInjectorProvider.get(), featuresProvider.get());
  }

  public static WidgetListAdapterFactory_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFeatures> featuresProvider) {
    return new WidgetListAdapterFactory_Factory(androidInjectorProvider, featuresProvider);
  }

  public static WidgetListAdapterFactory newInstance(
      DispatchingAndroidInjector<Object> androidInjector, IFeatures features) {
    return new WidgetListAdapterFactory(androidInjector, features);
  }
}
