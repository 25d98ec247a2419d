/*
 * Fills four injectable fields on a MyPodcastsView: a DispatchingAndroidInjector, the feature
 * flags, the last-position-heard repository and the view-model factory. create or the constructor
 * keeps one provider per field. injectMembers resolves each provider and assigns the value through
 * a matching static setter. Each setter writes the field directly, so the fields must be visible
 * from this package, and each setter can also be called alone to set one field by hand.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class MyPodcastsView_MembersInjector implements MembersInjector<MyPodcastsView> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public MyPodcastsView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFeatures> featuresProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.featuresProvider = featuresProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MyPodcastsView> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IFeatures> featuresProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new MyPodcastsView_MembersInjector(androidInjectorProvider, featuresProvider, lastPositionHeardDataRepositoryProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyPodcastsView instance) {
    // Fields are set in this fixed order, androidInjector first and mViewModelFactory last. If any
    // provider's get throws, the fields after it stay unset, so the view cannot count on any of
    // them until this method returns normally.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so this field can be set without building this injector or any provider.
   */
  public static void injectAndroidInjector(MyPodcastsView instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectFeatures(MyPodcastsView instance, IFeatures features) {
    instance.features = features;
  }

  public static void injectLastPositionHeardDataRepository(MyPodcastsView instance,
      LastPositionHeardDataRepository lastPositionHeardDataRepository) {
    instance.lastPositionHeardDataRepository = lastPositionHeardDataRepository;
  }

  public static void injectMViewModelFactory(MyPodcastsView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
