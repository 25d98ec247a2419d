/*
 * Supplies a WorkManager by passing the Context from its provider to the ProvidesModule singleton,
 * and rejects a null result. Callers can hold the factory and call get. They can also call the
 * static providesWorkManager directly with a Context they already have.
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesModule_ProvidesWorkManagerFactory
    implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesModule_ProvidesWorkManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(contextProvider.get());
  }

  public static ApplicationModule_ProvidesModule_ProvidesWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesModule_ProvidesWorkManagerFactory(contextProvider);
  }

  public static WorkManager providesWorkManager(Context context) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        ApplicationModule.ProvidesModule.INSTANCE.providesWorkManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
