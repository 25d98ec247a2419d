/*
 * Creates the ListeningStatsUploadWorkerHandler by resolving a WorkManager and a Long interval and
 * handing both to MediaControllerModule.providesListeningStatsUploadWorkerHandler, whose null
 * result is refused with NullPointerException.
 */
package media.luminary.audioplayer.di;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorkerHandler;

public final class MediaControllerModule_ProvidesListeningStatsUploadWorkerHandlerFactory implements Factory<ListeningStatsUploadWorkerHandler> {
  private final MediaControllerModule module;

  private final Provider<WorkManager> workManagerProvider;

  /**
   * Boxed interval. get() unboxes it to long, so a null value throws NullPointerException before
   * the module runs.
   */
  private final Provider<Long> intervalProvider;

  public MediaControllerModule_ProvidesListeningStatsUploadWorkerHandlerFactory(
      MediaControllerModule module, Provider<WorkManager> workManagerProvider,
      Provider<Long> intervalProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
    this.intervalProvider = intervalProvider;
  }

  @Override
  public ListeningStatsUploadWorkerHandler get() {
    // Both dependencies are resolved again and the module is called on every call, so repeated
    // get() calls may produce separate handlers unless the module itself returns a shared one.
    return providesListeningStatsUploadWorkerHandler(module, workManagerProvider.get(), intervalProvider.get());
  }

  public static MediaControllerModule_ProvidesListeningStatsUploadWorkerHandlerFactory create(
      MediaControllerModule module, Provider<WorkManager> workManagerProvider,
      Provider<Long> intervalProvider) {
    return new MediaControllerModule_ProvidesListeningStatsUploadWorkerHandlerFactory(module, workManagerProvider, intervalProvider);
  }

  public static ListeningStatsUploadWorkerHandler providesListeningStatsUploadWorkerHandler(
      MediaControllerModule instance, WorkManager workManager, long interval) {
    return Preconditions.checkNotNull(instance.providesListeningStatsUploadWorkerHandler(workManager, interval), "Cannot return null from a non-@Nullable @Provides method");
  }
}
