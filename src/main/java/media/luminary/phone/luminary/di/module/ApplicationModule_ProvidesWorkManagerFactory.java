/*
 * Obtains a WorkManager for the graph by handing a Context to ApplicationModule. The path runs
 * from get() to contextProvider.get(), then to the static providesWorkManager, then to the module,
 * and finally to the null check. No instance is kept between calls.
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final ApplicationModule module;

  /**
   * Held as a Provider so no Context is requested until a WorkManager is needed.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesWorkManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesWorkManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager providesWorkManager(ApplicationModule instance, Context context) {
    // A null WorkManager from the module is rejected with a NullPointerException and this message
    // rather than injected.
    return Preconditions.checkNotNull(instance.providesWorkManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
