/*
 * Builds a LocalShowRepository by handing a ShowDao to ApplicationModule. The path runs from get()
 * to showDaoProvider.get(), then to the static providesLocalShowRepository, then to the module,
 * and finally to the null check. No instance is retained between calls.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.repositories.show.local.ShowDao;

public final class ApplicationModule_ProvidesLocalShowRepositoryFactory implements Factory<LocalShowRepository> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider and resolved inside get(), so constructing this factory does not create a
   * ShowDao.
   */
  private final Provider<ShowDao> showDaoProvider;

  public ApplicationModule_ProvidesLocalShowRepositoryFactory(ApplicationModule module,
      Provider<ShowDao> showDaoProvider) {
    this.module = module;
    this.showDaoProvider = showDaoProvider;
  }

  @Override
  public LocalShowRepository get() {
    return providesLocalShowRepository(module, showDaoProvider.get());
  }

  public static ApplicationModule_ProvidesLocalShowRepositoryFactory create(
      ApplicationModule module, Provider<ShowDao> showDaoProvider) {
    return new ApplicationModule_ProvidesLocalShowRepositoryFactory(module, showDaoProvider);
  }

  public static LocalShowRepository providesLocalShowRepository(ApplicationModule instance,
      ShowDao showDao) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of injecting a null repository.
    return Preconditions.checkNotNull(instance.providesLocalShowRepository(showDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
