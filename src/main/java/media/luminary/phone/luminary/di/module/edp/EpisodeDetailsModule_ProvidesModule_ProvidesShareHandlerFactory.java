/*
 * Supplies a ShareHandler for the episode details screen. get resolves the EpisodeDetailsView from
 * its provider and passes it to the module's providesShareHandler, which turns a null result into
 * an exception. The static method can also be called directly when the caller already holds the
 * view.
 */
package media.luminary.phone.luminary.di.module.edp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.utils.ShareHandler;

public final class EpisodeDetailsModule_ProvidesModule_ProvidesShareHandlerFactory implements Factory<ShareHandler> {
  private final Provider<EpisodeDetailsView> fragmentProvider;

  public EpisodeDetailsModule_ProvidesModule_ProvidesShareHandlerFactory(
      Provider<EpisodeDetailsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ShareHandler get() {
    // No handler is cached, so every call builds or looks up a result through the module again.
    return providesShareHandler(fragmentProvider.get());
  }

  public static EpisodeDetailsModule_ProvidesModule_ProvidesShareHandlerFactory create(
      Provider<EpisodeDetailsView> fragmentProvider) {
    return new EpisodeDetailsModule_ProvidesModule_ProvidesShareHandlerFactory(fragmentProvider);
  }

  public static ShareHandler providesShareHandler(EpisodeDetailsView fragment) {
    // A null handler from the module throws a NullPointerException with the given message here
    // instead of reaching the caller.
    return Preconditions.checkNotNull(EpisodeDetailsModule.ProvidesModule.providesShareHandler(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
