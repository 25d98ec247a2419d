/*
 * Supplies the current user UUID String by passing the Preferences resolved from its provider to
 * ApplicationModule.provideCurrentUserUuid on each get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.persistence.Preferences;

public final class ApplicationModule_ProvideCurrentUserUuidFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Preferences> preferencesProvider;

  public ApplicationModule_ProvideCurrentUserUuidFactory(ApplicationModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The UUID is computed again on every call, so a consumer that keeps the injected String holds
   * the value read when it was injected.
   */
  @Override
  public String get() {
    return provideCurrentUserUuid(module, preferencesProvider.get());
  }

  public static ApplicationModule_ProvideCurrentUserUuidFactory create(ApplicationModule module,
      Provider<Preferences> preferencesProvider) {
    return new ApplicationModule_ProvideCurrentUserUuidFactory(module, preferencesProvider);
  }

  /**
   * A null UUID is rejected by checkNotNull with a NullPointerException.
   */
  public static String provideCurrentUserUuid(ApplicationModule instance,
      Preferences preferences) {
    return Preconditions.checkNotNull(instance.provideCurrentUserUuid(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
