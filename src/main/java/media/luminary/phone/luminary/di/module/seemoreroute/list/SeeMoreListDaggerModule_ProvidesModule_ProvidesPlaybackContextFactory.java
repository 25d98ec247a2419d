/*
 * Supplies the PlaybackContext for a SeeMoreListView. get() resolves the view from its provider
 * and passes it to the module's providesPlaybackContext, and the result is checked for null before
 * it is returned. The static create and providesPlaybackContext methods give the same path without
 * calling get().
 */
package media.luminary.phone.luminary.di.module.seemoreroute.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;

public final class SeeMoreListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory implements Factory<PlaybackContext> {
  private final Provider<SeeMoreListView> fragmentProvider;

  public SeeMoreListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory(
      Provider<SeeMoreListView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PlaybackContext get() {
    // The view is requested anew on every call and no context is stored, so repeated calls run the
    // module method each time.
    return providesPlaybackContext(fragmentProvider.get());
  }

  public static SeeMoreListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory create(
      Provider<SeeMoreListView> fragmentProvider) {
    return new SeeMoreListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory(fragmentProvider);
  }

  public static PlaybackContext providesPlaybackContext(SeeMoreListView fragment) {
    // A null context from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(SeeMoreListDaggerModule.ProvidesModule.providesPlaybackContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
