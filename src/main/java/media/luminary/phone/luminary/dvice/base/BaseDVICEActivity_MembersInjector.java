/*
 * Fills the two injectable fields of a BaseDVICEActivity: a ViewModelFactory and a
 * DispatchingAndroidInjector. injectMembers takes one value from each provider and assigns it
 * straight into the activity's field. Because of this, both fields must stay accessible from this
 * package and keep these names.
 */
package media.luminary.phone.luminary.dvice.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class BaseDVICEActivity_MembersInjector implements MembersInjector<BaseDVICEActivity> {
  /**
   * Supplies the value written to the activity's mViewModelFactory field.
   */
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  /**
   * Supplies the dispatching injector, which looks up injectors for objects keyed by their class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDVICEActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseDVICEActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDVICEActivity_MembersInjector(mViewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDVICEActivity instance) {
    // The view-model factory is set before the injector; each get may return a new or shared
    // instance, depending on how the binding is scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Static, so a single field can be set without building this injector or its providers.
   */
  public static void injectMViewModelFactory(BaseDVICEActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Overwrites any injector already stored on the instance.
   */
  public static void injectAndroidInjector(BaseDVICEActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
