/*
 * Supplies DownloadsWorker.Factory, the nested Factory class of DownloadsWorker, to Dagger. Each
 * get() resolves the downloads repository from its provider and builds a new nested factory
 * through newInstance().
 */
package media.luminary.workmanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.datastore.downloads.DownloadsDataRepository;

public final class DownloadsWorker_Factory_Factory implements Factory<DownloadsWorker.Factory> {
  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  public DownloadsWorker_Factory_Factory(
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider) {
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
  }

  @Override
  public DownloadsWorker.Factory get() {
    return newInstance(downloadsDataRepositoryProvider.get());
  }

  public static DownloadsWorker_Factory_Factory create(
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider) {
    return new DownloadsWorker_Factory_Factory(downloadsDataRepositoryProvider);
  }

  public static DownloadsWorker.Factory newInstance(
      DownloadsDataRepository downloadsDataRepository) {
    // The repository value is fixed at this point. A later change in what the provider returns
    // does not reach a DownloadsWorker.Factory that has already been built.
    return new DownloadsWorker.Factory(downloadsDataRepository);
  }
}
