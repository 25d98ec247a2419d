/*
 * Sets the view model factory on an EpisodeOptionsFragment. injectMembers takes one
 * ViewModelFactory from the stored provider and passes it to the static setter, which writes the
 * fragment's field directly.
 */
package media.luminary.phone.luminary.screens.episodeoptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class EpisodeOptionsFragment_MembersInjector implements MembersInjector<EpisodeOptionsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EpisodeOptionsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EpisodeOptionsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EpisodeOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EpisodeOptionsFragment instance) {
    // get() runs on every injectMembers call; whether the same factory object comes back each time
    // depends on the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EpisodeOptionsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
