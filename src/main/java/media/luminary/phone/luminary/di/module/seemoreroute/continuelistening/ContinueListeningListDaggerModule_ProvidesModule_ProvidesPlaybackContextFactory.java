/*
 * Supplies a PlaybackContext that the module's providesPlaybackContext derives from the
 * ContinueListeningListView, which the held provider resolves on each get(). The static helper
 * performs the same provision without a factory instance, and create() wraps a provider in a new
 * factory.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.continuelistening;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;

public final class ContinueListeningListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory implements Factory<PlaybackContext> {
  private final Provider<ContinueListeningListView> fragmentProvider;

  public ContinueListeningListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory(
      Provider<ContinueListeningListView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PlaybackContext get() {
    // Nothing is cached here, so each call runs the module method again.
    return providesPlaybackContext(fragmentProvider.get());
  }

  public static ContinueListeningListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory create(
      Provider<ContinueListeningListView> fragmentProvider) {
    return new ContinueListeningListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory(fragmentProvider);
  }

  public static PlaybackContext providesPlaybackContext(ContinueListeningListView fragment) {
    // Only null is rejected; the check throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ContinueListeningListDaggerModule.ProvidesModule.providesPlaybackContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
