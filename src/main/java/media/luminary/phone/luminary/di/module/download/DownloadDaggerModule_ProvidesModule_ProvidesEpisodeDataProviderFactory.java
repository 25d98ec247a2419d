/*
 * Supplies the downloads screen's episode list data provider. It resolves a DownloadsDirector from
 * its Provider and passes it to the module's static providesEpisodeDataProvider. get() and the
 * static helper follow one route, so both reject a null from the module method in the same way.
 */
package media.luminary.phone.luminary.di.module.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.downloads.old.DownloadsDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;

public final class DownloadDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory
    implements Factory<IEpisodeListDataProvider> {
  private final Provider<DownloadsDirector> directorProvider;

  public DownloadDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(
      Provider<DownloadsDirector> directorProvider) {
    this.directorProvider = directorProvider;
  }

  @Override
  public IEpisodeListDataProvider get() {
    // Resolves the director and calls the module on every invocation. Whether callers share one
    // data provider depends on the Provider and the module, not on this factory.
    return providesEpisodeDataProvider(directorProvider.get());
  }

  public static DownloadDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory create(
      Provider<DownloadsDirector> directorProvider) {
    // Only stores the Provider, so the director is not created until get() runs.
    return new DownloadDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory(directorProvider);
  }

  public static IEpisodeListDataProvider providesEpisodeDataProvider(DownloadsDirector director) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null data provider.
    return Preconditions.checkNotNull(DownloadDaggerModule.ProvidesModule.providesEpisodeDataProvider(director), "Cannot return null from a non-@Nullable @Provides method");
  }
}
