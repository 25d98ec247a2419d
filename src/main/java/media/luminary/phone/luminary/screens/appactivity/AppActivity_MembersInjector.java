/*
 * Fills the injectable fields of an existing AppActivity, drawing one value from each of four
 * providers. injectMembers first sets the view model factory and Android injector through
 * BaseDVICEActivity_MembersInjector's static setters. It then sets the class's own features and
 * navControllerHolder fields through the setters below. Those static setters assign fields
 * directly and can be called on their own to set a single field.
 */
package media.luminary.phone.luminary.screens.appactivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.dvice.base.BaseDVICEActivity_MembersInjector;
import media.luminary.phone.luminary.utils.NavControllerHolder;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<NavControllerHolder> navControllerHolderProvider;

  public AppActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFeatures> featuresProvider,
      Provider<NavControllerHolder> navControllerHolderProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.featuresProvider = featuresProvider;
    this.navControllerHolderProvider = navControllerHolderProvider;
  }

  public static MembersInjector<AppActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFeatures> featuresProvider,
      Provider<NavControllerHolder> navControllerHolderProvider) {
    return new AppActivity_MembersInjector(mViewModelFactoryProvider, androidInjectorProvider, featuresProvider, navControllerHolderProvider);
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // The inherited fields are filled before AppActivity's own. Since each line only assigns a
    // field, a provider that throws stops injection and leaves the later fields unset.
    BaseDVICEActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    BaseDVICEActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectNavControllerHolder(instance, navControllerHolderProvider.get());
  }

  /**
   * Assigns directly with no null check, so the field must be reachable from this package, and a
   * null feature set is stored as given.
   */
  public static void injectFeatures(AppActivity instance, IFeatures features) {
    instance.features = features;
  }

  public static void injectNavControllerHolder(AppActivity instance,
      NavControllerHolder navControllerHolder) {
    instance.navControllerHolder = navControllerHolder;
  }
}
