/*
 * Produces a ListeningStatsUploadWorker.Factory holding a ListeningStatsUploadManager. get()
 * resolves the manager from its provider and wraps it in a new nested Factory through newInstance,
 * so each call yields a separate Factory bound to whatever manager the provider returns at that
 * moment.
 */
package media.luminary.audioplayer.listeningstats;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListeningStatsUploadWorker_Factory_Factory implements Factory<ListeningStatsUploadWorker.Factory> {
  // Resolved on each get(); the nested Factory receives the manager itself, not this provider.
  private final Provider<ListeningStatsUploadManager> uploadManagerProvider;

  @SuppressWarnings("unchecked")
  public ListeningStatsUploadWorker_Factory_Factory(
      Provider<ListeningStatsUploadManager> uploadManagerProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public ListeningStatsUploadWorker.Factory get() {
    return newInstance(uploadManagerProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static ListeningStatsUploadWorker_Factory_Factory create(
      Provider<ListeningStatsUploadManager> uploadManagerProvider) {
    return new ListeningStatsUploadWorker_Factory_Factory(uploadManagerProvider);
  }

  @SuppressWarnings("unchecked")
  public static ListeningStatsUploadWorker.Factory newInstance(ListeningStatsUploadManager uploadManager) {
    return new ListeningStatsUploadWorker.Factory(uploadManager);
  }
}
