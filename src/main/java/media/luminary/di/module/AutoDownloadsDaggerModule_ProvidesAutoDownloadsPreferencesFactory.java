/*
 * Supplies a SharedPreferences by delegating to
 * AutoDownloadsDaggerModule.providesAutoDownloadsPreferences. On each get() it passes a Context
 * that it resolves from its provider at that moment.
 */
package media.luminary.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoDownloadsDaggerModule_ProvidesAutoDownloadsPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * Held directly, not through a provider, so every get() calls into the same module object.
   */
  private final AutoDownloadsDaggerModule module;

  private final Provider<Context> contextProvider;

  public AutoDownloadsDaggerModule_ProvidesAutoDownloadsPreferencesFactory(
      AutoDownloadsDaggerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesAutoDownloadsPreferences(module, contextProvider.get());
  }

  public static AutoDownloadsDaggerModule_ProvidesAutoDownloadsPreferencesFactory create(
      AutoDownloadsDaggerModule module, Provider<Context> contextProvider) {
    return new AutoDownloadsDaggerModule_ProvidesAutoDownloadsPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesAutoDownloadsPreferences(
      AutoDownloadsDaggerModule instance, Context context) {
    // checkNotNull turns a null returned by the module into a NullPointerException carrying this
    // message. As a result, consumers of this binding never receive null.
    return Preconditions.checkNotNull(instance.providesAutoDownloadsPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
