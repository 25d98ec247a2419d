/*
 * Supplies the show UUID String by passing the current ShowDetailsSearchFragment to
 * ProvidesModule.providesShowUuid. get fetches the fragment on each call, so the UUID is derived
 * anew every time.
 */
package media.luminary.phone.luminary.screens.podcast.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment;

public final class ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesShowUuidFactory implements Factory<String> {
  private final Provider<ShowDetailsSearchFragment> fragmentProvider;

  public ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesShowUuidFactory(
      Provider<ShowDetailsSearchFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesShowUuid(fragmentProvider.get());
  }

  public static ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesShowUuidFactory create(
      Provider<ShowDetailsSearchFragment> fragmentProvider) {
    return new ShowDetailsSearchDaggerModule_ProvidesModule_ProvidesShowUuidFactory(fragmentProvider);
  }

  public static String providesShowUuid(ShowDetailsSearchFragment fragment) {
    // This module method is called statically, without going through INSTANCE. A null result still
    // fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ShowDetailsSearchDaggerModule.ProvidesModule.providesShowUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
