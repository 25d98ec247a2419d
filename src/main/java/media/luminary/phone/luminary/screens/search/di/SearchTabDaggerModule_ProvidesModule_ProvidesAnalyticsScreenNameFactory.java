/*
 * Exposes the analytics screen name from SearchTabDaggerModule.ProvidesModule as a Dagger factory
 * for String: get takes the current SearchTabFragment from its provider and passes it to
 * providesAnalyticsScreenName, which asks the module for the name.
 */
package media.luminary.phone.luminary.screens.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment;

public final class SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  private final Provider<SearchTabFragment> fragmentProvider;

  public SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<SearchTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesAnalyticsScreenName(fragmentProvider.get());
  }

  public static SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<SearchTabFragment> fragmentProvider) {
    return new SearchTabDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(fragmentProvider);
  }

  public static String providesAnalyticsScreenName(SearchTabFragment fragment) {
    // The module method is reached through the module's INSTANCE field, not statically, and
    // checkNotNull turns a null screen name into a NullPointerException with this message.
    return Preconditions.checkNotNull(SearchTabDaggerModule.ProvidesModule.INSTANCE.providesAnalyticsScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
