/*
 * Supplies DownloadsWorkManager instances to Dagger. Unlike most factories in this set, get() does
 * not resolve its WorkManager provider. It passes the provider itself to the constructor, so a
 * WorkManager is obtained only when DownloadsWorkManager calls get() on it.
 */
package media.luminary.workmanager;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsWorkManager_Factory implements Factory<DownloadsWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  public DownloadsWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DownloadsWorkManager get() {
    return newInstance(workManagerProvider);
  }

  public static DownloadsWorkManager_Factory create(Provider<WorkManager> workManagerProvider) {
    return new DownloadsWorkManager_Factory(workManagerProvider);
  }

  public static DownloadsWorkManager newInstance(Provider<WorkManager> workManagerProvider) {
    return new DownloadsWorkManager(workManagerProvider);
  }
}
