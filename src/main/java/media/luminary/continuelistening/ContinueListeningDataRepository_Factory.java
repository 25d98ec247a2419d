/*
 * Builds ContinueListeningDataRepository objects for Dagger's Factory interface by pulling a
 * WidgetApi and a PlaybackApi from two stored providers and handing them to the repository
 * constructor.
 */
package media.luminary.continuelistening;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.PlaybackApi;
import media.luminary.client.api.WidgetApi;

public final class ContinueListeningDataRepository_Factory implements Factory<ContinueListeningDataRepository> {
  private final Provider<WidgetApi> widgetApiProvider;

  private final Provider<PlaybackApi> playbackApiProvider;

  public ContinueListeningDataRepository_Factory(Provider<WidgetApi> widgetApiProvider,
      Provider<PlaybackApi> playbackApiProvider) {
    this.widgetApiProvider = widgetApiProvider;
    this.playbackApiProvider = playbackApiProvider;
  }

  @Override
  public ContinueListeningDataRepository get() {
    // Each call resolves both providers in argument order, widget API first, and constructs a
    // fresh repository, so this factory never caches a result.
    return newInstance(widgetApiProvider.get(), playbackApiProvider.get());
  }

  public static ContinueListeningDataRepository_Factory create(
      Provider<WidgetApi> widgetApiProvider, Provider<PlaybackApi> playbackApiProvider) {
    return new ContinueListeningDataRepository_Factory(widgetApiProvider, playbackApiProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds both API instances can build a
   * repository directly.
   */
  public static ContinueListeningDataRepository newInstance(WidgetApi widgetApi,
      PlaybackApi playbackApi) {
    return new ContinueListeningDataRepository(widgetApi, playbackApi);
  }
}
