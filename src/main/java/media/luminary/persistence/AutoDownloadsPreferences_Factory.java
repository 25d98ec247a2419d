/*
 * Creates AutoDownloadsPreferences for Dagger. The factory keeps a SharedPreferences provider, and
 * each get call fetches the preferences from it and passes them to newInstance, which calls the
 * constructor. Every call therefore yields a new AutoDownloadsPreferences object.
 */
package media.luminary.persistence;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoDownloadsPreferences_Factory implements Factory<AutoDownloadsPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AutoDownloadsPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AutoDownloadsPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static AutoDownloadsPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AutoDownloadsPreferences_Factory(preferencesProvider);
  }

  public static AutoDownloadsPreferences newInstance(SharedPreferences preferences) {
    return new AutoDownloadsPreferences(preferences);
  }
}
