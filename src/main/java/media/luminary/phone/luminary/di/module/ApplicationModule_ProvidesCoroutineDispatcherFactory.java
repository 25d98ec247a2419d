/*
 * Exposes the CoroutineDispatcher chosen by ApplicationModule. The factory needs nothing but the
 * module, and it asks the module again on every get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplicationModule_ProvidesCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCoroutineDispatcherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesCoroutineDispatcher(module);
  }

  public static ApplicationModule_ProvidesCoroutineDispatcherFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesCoroutineDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesCoroutineDispatcher(ApplicationModule instance) {
    // A null dispatcher becomes an immediate NullPointerException here, so code that later
    // launches coroutines on it never receives null.
    return Preconditions.checkNotNull(instance.providesCoroutineDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
