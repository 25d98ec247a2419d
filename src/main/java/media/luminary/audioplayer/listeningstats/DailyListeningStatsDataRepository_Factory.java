/*
 * Creates DailyListeningStatsDataRepository instances from a mix of eager and deferred
 * dependencies. The DAO is resolved as soon as get() runs, while the ListeningStatsManager and the
 * days-to-keep value are wrapped in Lazy so that the repository decides when, or whether, they are
 * resolved. create() and the constructor only store providers; nothing is resolved until get().
 */
package media.luminary.audioplayer.listeningstats;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.ratings.app.room.DailyListeningStatDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyListeningStatsDataRepository_Factory implements Factory<DailyListeningStatsDataRepository> {
  private final Provider<ListeningStatsManager> listeningStatsManagerProvider;

  private final Provider<DailyListeningStatDao> dailyListeningStatDaoProvider;

  // Reached only through the Lazy built in get(), so a failing binding for this value surfaces
  // only when the repository first reads it.
  private final Provider<Long> daysToKeepProvider;

  @SuppressWarnings("unchecked")
  public DailyListeningStatsDataRepository_Factory(
      Provider<ListeningStatsManager> listeningStatsManagerProvider,
      Provider<DailyListeningStatDao> dailyListeningStatDaoProvider,
      Provider<Long> daysToKeepProvider) {
    this.listeningStatsManagerProvider = listeningStatsManagerProvider;
    this.dailyListeningStatDaoProvider = dailyListeningStatDaoProvider;
    this.daysToKeepProvider = daysToKeepProvider;
  }

  @Override
  public DailyListeningStatsDataRepository get() {
    // DoubleCheck.lazy calls the wrapped provider at most once per Lazy and caches the result;
    // fresh wrappers are made on each get(), so two repositories never share that cache.
    return newInstance(DoubleCheck.lazy(listeningStatsManagerProvider), dailyListeningStatDaoProvider.get(), DoubleCheck.lazy(daysToKeepProvider));
  }

  @SuppressWarnings("unchecked")
  public static DailyListeningStatsDataRepository_Factory create(
      Provider<ListeningStatsManager> listeningStatsManagerProvider,
      Provider<DailyListeningStatDao> dailyListeningStatDaoProvider,
      Provider<Long> daysToKeepProvider) {
    return new DailyListeningStatsDataRepository_Factory(listeningStatsManagerProvider, dailyListeningStatDaoProvider, daysToKeepProvider);
  }

  @SuppressWarnings("unchecked")
  public static DailyListeningStatsDataRepository newInstance(
      Lazy<ListeningStatsManager> listeningStatsManager,
      DailyListeningStatDao dailyListeningStatDao, Lazy<Long> daysToKeep) {
    // Takes already-built arguments, so it can be called without any providers.
    return new DailyListeningStatsDataRepository(listeningStatsManager, dailyListeningStatDao, daysToKeep);
  }
}
