/*
 * Sets the view-model factory field on the all-shows search fragment. A provider is stored at
 * construction, injectMembers takes one value from it, and the static setter writes that value
 * directly into the fragment's mViewModelFactory field.
 */
package media.luminary.phone.luminary.screens.search.shows;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class SearchAllShowsFragment_MembersInjector implements MembersInjector<SearchAllShowsFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SearchAllShowsFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SearchAllShowsFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SearchAllShowsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchAllShowsFragment instance) {
    // The provider is asked on every injection, so re-injecting a fragment may replace its factory
    // with a different instance.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SearchAllShowsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
