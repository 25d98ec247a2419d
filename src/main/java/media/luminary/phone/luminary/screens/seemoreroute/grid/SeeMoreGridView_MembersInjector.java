/*
 * Sets the ViewModelFactory on an already created SeeMoreGridView through Dagger member injection.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class SeeMoreGridView_MembersInjector implements MembersInjector<SeeMoreGridView> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SeeMoreGridView_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SeeMoreGridView> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SeeMoreGridView_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeeMoreGridView instance) {
    // The factory is resolved afresh on every injectMembers call.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SeeMoreGridView instance,
      ViewModelFactory mViewModelFactory) {
    // Writes the field directly, so mViewModelFactory must stay visible to this package, and a
    // null instance throws NullPointerException here; the static form lets callers inject a
    // factory without a provider.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
