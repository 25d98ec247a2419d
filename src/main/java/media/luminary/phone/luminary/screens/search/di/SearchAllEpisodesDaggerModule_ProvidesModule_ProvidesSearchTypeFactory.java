/*
 * Wraps SearchAllEpisodesDaggerModule.ProvidesModule.providesSearchType as a Dagger factory for
 * GlobalSearchType: each get fetches the SearchAllEpisodesFragment from its provider and asks the
 * module for the search type it yields.
 */
package media.luminary.phone.luminary.screens.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment;

public final class SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchTypeFactory implements Factory<GlobalSearchType> {
  private final Provider<SearchAllEpisodesFragment> fragmentProvider;

  public SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchTypeFactory(
      Provider<SearchAllEpisodesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GlobalSearchType get() {
    return providesSearchType(fragmentProvider.get());
  }

  public static SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchTypeFactory create(
      Provider<SearchAllEpisodesFragment> fragmentProvider) {
    return new SearchAllEpisodesDaggerModule_ProvidesModule_ProvidesSearchTypeFactory(fragmentProvider);
  }

  public static GlobalSearchType providesSearchType(SearchAllEpisodesFragment fragment) {
    // The binding is not marked nullable, so checkNotNull turns a null search type into a
    // NullPointerException with this message; the type is asked of the module again on every call
    // rather than stored.
    return Preconditions.checkNotNull(SearchAllEpisodesDaggerModule.ProvidesModule.providesSearchType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
