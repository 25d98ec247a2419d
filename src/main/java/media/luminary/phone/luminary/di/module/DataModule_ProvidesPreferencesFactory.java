/*
 * Supplies Preferences from DataModule.providesPreferences, which takes no other inputs. Each
 * get() asks the module again, and a null result throws NullPointerException instead of being
 * injected.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.persistence.Preferences;

public final class DataModule_ProvidesPreferencesFactory implements Factory<Preferences> {
  private final DataModule module;

  public DataModule_ProvidesPreferencesFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Preferences get() {
    return providesPreferences(module);
  }

  public static DataModule_ProvidesPreferencesFactory create(DataModule module) {
    return new DataModule_ProvidesPreferencesFactory(module);
  }

  /**
   * Static, so that get() and callers holding a module share the single null check.
   */
  public static Preferences providesPreferences(DataModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
