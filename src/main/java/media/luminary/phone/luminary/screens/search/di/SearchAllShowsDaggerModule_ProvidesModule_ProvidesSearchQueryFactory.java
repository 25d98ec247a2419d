/*
 * Exposes the search query from SearchAllShowsDaggerModule.ProvidesModule as a Dagger factory: get
 * takes the current SearchAllShowsFragment from its provider and passes it to the static
 * providesSearchQuery, which calls the module method.
 */
package media.luminary.phone.luminary.screens.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment;

public final class SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchQueryFactory implements Factory<String> {
  private final Provider<SearchAllShowsFragment> fragmentProvider;

  public SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchQueryFactory(
      Provider<SearchAllShowsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesSearchQuery(fragmentProvider.get());
  }

  public static SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchQueryFactory create(
      Provider<SearchAllShowsFragment> fragmentProvider) {
    return new SearchAllShowsDaggerModule_ProvidesModule_ProvidesSearchQueryFactory(fragmentProvider);
  }

  public static String providesSearchQuery(SearchAllShowsFragment fragment) {
    // The module method is called statically and its result is checked with
    // Preconditions.checkNotNull, so a null query throws a NullPointerException with this message
    // here rather than flowing on.
    return Preconditions.checkNotNull(SearchAllShowsDaggerModule.ProvidesModule.providesSearchQuery(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
