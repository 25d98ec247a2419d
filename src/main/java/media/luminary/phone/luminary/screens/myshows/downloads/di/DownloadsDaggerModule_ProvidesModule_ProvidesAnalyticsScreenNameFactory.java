/*
 * Supplies the analytics screen-name String for a DownloadsFragment by delegating to the single
 * ProvidesModule instance inside DownloadsDaggerModule. get resolves the fragment provider and
 * passes the fragment to the static providesAnalyticsScreenName, which forwards it to the module.
 */
package media.luminary.phone.luminary.screens.myshows.downloads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;

public final class DownloadsDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  private final Provider<DownloadsFragment> fragmentProvider;

  public DownloadsDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<DownloadsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return providesAnalyticsScreenName(fragmentProvider.get());
  }

  public static DownloadsDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<DownloadsFragment> fragmentProvider) {
    return new DownloadsDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(fragmentProvider);
  }

  public static String providesAnalyticsScreenName(DownloadsFragment fragment) {
    // A null name from the module becomes a NullPointerException with this message, so anything
    // that receives this String never sees null.
    return Preconditions.checkNotNull(DownloadsDaggerModule.ProvidesModule.INSTANCE.providesAnalyticsScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
