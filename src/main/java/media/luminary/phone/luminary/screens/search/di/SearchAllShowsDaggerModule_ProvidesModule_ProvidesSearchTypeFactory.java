/*
 * Wraps SearchAllShowsDaggerModule.ProvidesModule.providesSearchType as a Dagger factory for
 * GlobalSearchType: each get fetches the SearchAllShowsFragment from its provider and asks the
 * module for the search type it yields.
 */
package media.luminary.phone.luminary.screens.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment;

public final class SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchTypeFactory implements Factory<GlobalSearchType> {
  private final Provider<SearchAllShowsFragment> fragmentProvider;

  public SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchTypeFactory(
      Provider<SearchAllShowsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GlobalSearchType get() {
    return providesSearchType(fragmentProvider.get());
  }

  public static SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchTypeFactory create(
      Provider<SearchAllShowsFragment> fragmentProvider) {
    return new SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchTypeFactory(fragmentProvider);
  }

  public static GlobalSearchType providesSearchType(SearchAllShowsFragment fragment) {
    // Because the binding is not marked nullable, checkNotNull turns a null search type into a
    // NullPointerException with this message; nothing is cached, so the module is consulted again
    // on every get call.
    return Preconditions.checkNotNull(SearchAllShowsDaggerModule.ProvidesModule.providesSearchType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
