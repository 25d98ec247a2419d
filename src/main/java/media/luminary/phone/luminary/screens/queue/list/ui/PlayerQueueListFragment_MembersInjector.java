/*
 * Fills the view model factory field of a PlayerQueueListFragment that already exists, rather than
 * constructing the fragment: injectMembers asks the stored provider for a ViewModelFactory and
 * hands it to the static setter, which writes the field.
 */
package media.luminary.phone.luminary.screens.queue.list.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class PlayerQueueListFragment_MembersInjector implements MembersInjector<PlayerQueueListFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PlayerQueueListFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PlayerQueueListFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PlayerQueueListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerQueueListFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field with no null check, so the fragment holds whatever was passed in; the field
   * must stay non-private, because this class writes it from outside the fragment.
   */
  public static void injectMViewModelFactory(PlayerQueueListFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
