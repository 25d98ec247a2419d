/*
 * Exposes the search query from SearchAllEpisodesDaggerModule.ProvidesModule as a Dagger factory:
 * get takes the current SearchAllEpisodesFragment from the provider and passes it to the static
 * providesSearchQuery, which calls the module method.
 */
package media.luminary.phone.luminary.screens.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment;

public final class SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchQueryFactory implements Factory<String> {
  private final Provider<SearchAllEpisodesFragment> fragmentProvider;

  public SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchQueryFactory(
      Provider<SearchAllEpisodesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesSearchQuery(fragmentProvider.get());
  }

  public static SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchQueryFactory create(
      Provider<SearchAllEpisodesFragment> fragmentProvider) {
    return new SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchQueryFactory(fragmentProvider);
  }

  public static String providesSearchQuery(SearchAllEpisodesFragment fragment) {
    // The module method is called statically and its result goes through
    // Preconditions.checkNotNull, so a null query fails here with a NullPointerException carrying
    // this message instead of reaching the code that consumes the query.
    return Preconditions.checkNotNull(SearchAllEpisodesDaggerModule.ProvidesModule.providesSearchQuery(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
