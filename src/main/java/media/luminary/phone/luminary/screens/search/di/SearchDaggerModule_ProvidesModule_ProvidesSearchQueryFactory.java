/*
 * Exposes the search query from SearchDaggerModule.ProvidesModule as a Dagger factory for String:
 * get takes the current SearchFragment from its provider and passes it to the static
 * providesSearchQuery.
 */
package media.luminary.phone.luminary.screens.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.SearchFragment;

public final class SearchDaggerModule_ProvidesModule_ProvidesSearchQueryFactory implements Factory<String> {
  private final Provider<SearchFragment> fragmentProvider;

  public SearchDaggerModule_ProvidesModule_ProvidesSearchQueryFactory(
      Provider<SearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesSearchQuery(fragmentProvider.get());
  }

  public static SearchDaggerModule_ProvidesModule_ProvidesSearchQueryFactory create(
      Provider<SearchFragment> fragmentProvider) {
    return new SearchDaggerModule_ProvidesModule_ProvidesSearchQueryFactory(fragmentProvider);
  }

  public static String providesSearchQuery(SearchFragment fragment) {
    // Unlike the screen-name method, this module method is called statically; a null query is
    // rejected by checkNotNull with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SearchDaggerModule.ProvidesModule.providesSearchQuery(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
