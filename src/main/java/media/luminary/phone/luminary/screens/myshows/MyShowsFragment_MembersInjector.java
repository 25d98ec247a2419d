/*
 * Sets the dispatching Android injector and the IFeatures instance on a MyShowsFragment after the
 * fragment exists. injectMembers resolves both Providers once per call, the injector first, and
 * writes the values through static setters that assign the fields directly. Those setters can also
 * be called on their own with values already at hand.
 */
package media.luminary.phone.luminary.screens.myshows;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyShowsFragment_MembersInjector implements MembersInjector<MyShowsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IFeatures> featuresProvider;

  public MyShowsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFeatures> featuresProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<MyShowsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFeatures> featuresProvider) {
    return new MyShowsFragment_MembersInjector(androidInjectorProvider, featuresProvider);
  }

  @Override
  public void injectMembers(MyShowsFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectAndroidInjector(MyShowsFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  // Overwrites any earlier value, so calling injectMembers twice leaves the fragment holding
  // whatever the second resolution of the Provider returned.
  public static void injectFeatures(MyShowsFragment instance, IFeatures features) {
    instance.features = features;
  }
}
