/*
 * Exposes the search query from SearchResultDaggerModule.ProvidesModule as a Dagger factory for
 * String: get takes the current SearchResultFragment from its provider and passes it to the static
 * providesSearchQuery, which calls the module method.
 */
package media.luminary.phone.luminary.screens.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.result.SearchResultFragment;

public final class SearchResultDaggerModule_ProvidesModule_ProvidesSearchQueryFactory implements Factory<String> {
  private final Provider<SearchResultFragment> fragmentProvider;

  public SearchResultDaggerModule_ProvidesModule_ProvidesSearchQueryFactory(
      Provider<SearchResultFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesSearchQuery(fragmentProvider.get());
  }

  public static SearchResultDaggerModule_ProvidesModule_ProvidesSearchQueryFactory create(
      Provider<SearchResultFragment> fragmentProvider) {
    return new SearchResultDaggerModule_ProvidesModule_ProvidesSearchQueryFactory(fragmentProvider);
  }

  public static String providesSearchQuery(SearchResultFragment fragment) {
    // The module result passes through Preconditions.checkNotNull, so a null query from the result
    // fragment throws a NullPointerException with this message instead of being handed on.
    return Preconditions.checkNotNull(SearchResultDaggerModule.ProvidesModule.providesSearchQuery(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
