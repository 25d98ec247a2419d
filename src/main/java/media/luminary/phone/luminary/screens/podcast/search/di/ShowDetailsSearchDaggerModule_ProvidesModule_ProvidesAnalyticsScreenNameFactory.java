/*
 * Supplies the analytics screen-name String by asking the module's ProvidesModule singleton to
 * derive it from the ShowDetailsSearchFragment. get resolves the fragment on every call and
 * delegates to the static method, so the name is recomputed each time rather than cached.
 */
package media.luminary.phone.luminary.screens.podcast.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment;

public final class ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  private final Provider<ShowDetailsSearchFragment> fragmentProvider;

  public ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<ShowDetailsSearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesAnalyticsScreenName(fragmentProvider.get());
  }

  public static ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<ShowDetailsSearchFragment> fragmentProvider) {
    return new ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(fragmentProvider);
  }

  public static String providesAnalyticsScreenName(ShowDetailsSearchFragment fragment) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with this
    // message, so a null screen name never reaches a consumer. The module method is reached
    // through its INSTANCE singleton.
    return Preconditions.checkNotNull(ShowDetailsSearchDaggerModule.ProvidesModule.INSTANCE.providesAnalyticsScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
