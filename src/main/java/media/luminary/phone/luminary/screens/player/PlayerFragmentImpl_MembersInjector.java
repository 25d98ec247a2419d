/*
 * Injects a PlayerFragmentImpl's view-model factory and feature flags. injectMembers reads each
 * provider once and passes the value to a static setter that assigns the fragment's field
 * directly; the same setters can also be called alone with a value the caller already has.
 */
package media.luminary.phone.luminary.screens.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class PlayerFragmentImpl_MembersInjector implements MembersInjector<PlayerFragmentImpl> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<IFeatures> featuresProvider;

  public PlayerFragmentImpl_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IFeatures> featuresProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<PlayerFragmentImpl> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IFeatures> featuresProvider) {
    return new PlayerFragmentImpl_MembersInjector(mViewModelFactoryProvider, featuresProvider);
  }

  @Override
  public void injectMembers(PlayerFragmentImpl instance) {
    // The view-model factory is assigned before features. If the features provider throws, the
    // view-model factory field is already set while features stays unset.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectMViewModelFactory(PlayerFragmentImpl instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectFeatures(PlayerFragmentImpl instance, IFeatures features) {
    instance.features = features;
  }
}
