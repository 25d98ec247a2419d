/*
 * Provides the version name string from ApplicationModule, with no other inputs and no caching
 * between get() calls.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesVersionNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesVersionNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesVersionName(module);
  }

  public static ApplicationModule_ProvidesVersionNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesVersionNameFactory(module);
  }

  public static String providesVersionName(ApplicationModule instance) {
    // A null version name becomes a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
