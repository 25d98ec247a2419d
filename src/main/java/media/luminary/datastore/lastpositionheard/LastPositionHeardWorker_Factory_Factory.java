/*
 * Supplies the nested LastPositionHeardWorker.Factory to dependency injection. On every request it
 * resolves the last-position repository and the preferences and builds a new nested factory from
 * them, so that factory receives ready objects rather than providers.
 */
package media.luminary.datastore.lastpositionheard;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.persistence.Preferences;

public final class LastPositionHeardWorker_Factory_Factory implements Factory<LastPositionHeardWorker.Factory> {
  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public LastPositionHeardWorker_Factory_Factory(
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LastPositionHeardWorker.Factory get() {
    // Both providers are resolved on every call, repository first, and a new
    // LastPositionHeardWorker.Factory is returned each time.
    return newInstance(lastPositionHeardDataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LastPositionHeardWorker_Factory_Factory create(
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new LastPositionHeardWorker_Factory_Factory(lastPositionHeardDataRepositoryProvider, preferencesProvider);
  }

  public static LastPositionHeardWorker.Factory newInstance(
      LastPositionHeardDataRepository lastPositionHeardDataRepository, Preferences preferences) {
    return new LastPositionHeardWorker.Factory(lastPositionHeardDataRepository, preferences);
  }
}
