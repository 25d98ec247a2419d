/*
 * Exposes the analytics screen name from SearchDaggerModule.ProvidesModule as a Dagger factory for
 * String: get takes the current SearchFragment from its provider and passes it to
 * providesAnalyticsScreenName.
 */
package media.luminary.phone.luminary.screens.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.SearchFragment;

public final class SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  private final Provider<SearchFragment> fragmentProvider;

  public SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<SearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesAnalyticsScreenName(fragmentProvider.get());
  }

  public static SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<SearchFragment> fragmentProvider) {
    return new SearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(fragmentProvider);
  }

  public static String providesAnalyticsScreenName(SearchFragment fragment) {
    // The module method is reached through the module's INSTANCE field rather than a static call,
    // and checkNotNull rejects a null name with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SearchDaggerModule.ProvidesModule.INSTANCE.providesAnalyticsScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
