/*
 * Sets the view-model factory field on the all-episodes search fragment. A provider is stored at
 * construction, injectMembers takes one value from it, and the static setter writes that value
 * straight into the fragment's field.
 */
package media.luminary.phone.luminary.screens.search.episodes;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class SearchAllEpisodesFragment_MembersInjector implements MembersInjector<SearchAllEpisodesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchAllEpisodesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchAllEpisodesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchAllEpisodesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchAllEpisodesFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one factory
    // depends on how that provider was bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchAllEpisodesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
