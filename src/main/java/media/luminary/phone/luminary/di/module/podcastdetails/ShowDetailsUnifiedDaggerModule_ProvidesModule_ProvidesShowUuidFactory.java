/*
 * Provides the show UUID String by having the module's providesShowUuid derive it from the
 * ShowDetailsView supplied by the held provider. Each get() resolves the view again and returns
 * whatever String the module produces.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowUuidFactory implements Factory<String> {
  private final Provider<ShowDetailsView> fragmentProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowUuidFactory(
      Provider<ShowDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesShowUuid(fragmentProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowUuidFactory create(
      Provider<ShowDetailsView> fragmentProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowUuidFactory(fragmentProvider);
  }

  public static String providesShowUuid(ShowDetailsView fragment) {
    // An empty String passes this check; only a null return is rejected, with a
    // NullPointerException and this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesShowUuid(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
