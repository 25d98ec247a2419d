/*
 * Supplies LastPositionHeardSynchronizer objects to dependency injection. Unlike the other
 * factories here, get() resolves only three of its six providers: the repository, preferences and
 * authentication repository. WorkManager, the connectivity flag and the centralized log-out flag
 * reach the synchronizer as unresolved providers that it can query later. newInstance calls the
 * constructor with the arguments in this same order, create builds the factory from providers, and
 * each get() returns a new synchronizer.
 */
package media.luminary.datastore.lastpositionheard;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.auth.AuthDataRepository;
import media.luminary.persistence.Preferences;

public final class LastPositionHeardSynchronizer_Factory implements Factory<LastPositionHeardSynchronizer> {
  /**
   * WorkManager is never resolved in this class. The synchronizer receives the Provider, so
   * creating a synchronizer does not require a WorkManager to be obtained at that moment.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Boolean> isConnectedProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  /**
   * This is one of two Provider<Boolean> fields. Because they have the same type, accidentally
   * swapping them with isConnectedProvider in any constructor or call below would compile without
   * error and silently exchange the two flags.
   */
  private final Provider<Boolean> centralizedLogOutEnabledProvider;

  public LastPositionHeardSynchronizer_Factory(Provider<WorkManager> workManagerProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Boolean> isConnectedProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<Boolean> centralizedLogOutEnabledProvider) {
    this.workManagerProvider = workManagerProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.isConnectedProvider = isConnectedProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.centralizedLogOutEnabledProvider = centralizedLogOutEnabledProvider;
  }

  @Override
  public LastPositionHeardSynchronizer get() {
    // Only the repository, preferences and authentication repository are resolved here. The other
    // three providers are passed in their parameter positions without being called.
    return newInstance(workManagerProvider, lastPositionHeardDataRepositoryProvider.get(), preferencesProvider.get(), isConnectedProvider, authDataRepositoryProvider.get(), centralizedLogOutEnabledProvider);
  }

  public static LastPositionHeardSynchronizer_Factory create(
      Provider<WorkManager> workManagerProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Boolean> isConnectedProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<Boolean> centralizedLogOutEnabledProvider) {
    return new LastPositionHeardSynchronizer_Factory(workManagerProvider, lastPositionHeardDataRepositoryProvider, preferencesProvider, isConnectedProvider, authDataRepositoryProvider, centralizedLogOutEnabledProvider);
  }

  /**
   * Builds a synchronizer from resolved objects plus the three providers. Each argument must keep
   * its position, especially the two Boolean providers, whose types cannot be told apart.
   */
  public static LastPositionHeardSynchronizer newInstance(Provider<WorkManager> workManagerProvider,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      Preferences preferences, Provider<Boolean> isConnectedProvider,
      AuthDataRepository authDataRepository,
      Provider<Boolean> centralizedLogOutEnabledProvider) {
    return new LastPositionHeardSynchronizer(workManagerProvider, lastPositionHeardDataRepository, preferences, isConnectedProvider, authDataRepository, centralizedLogOutEnabledProvider);
  }
}
