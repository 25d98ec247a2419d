/*
 * Hands out the app version code from ApplicationModule, which is its only dependency. get()
 * routes through the static method and asks the module again on every call.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAppVersionCodeFactory implements Factory<Integer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesAppVersionCodeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return providesAppVersionCode(module);
  }

  public static ApplicationModule_ProvidesAppVersionCodeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesAppVersionCodeFactory(module);
  }

  public static Integer providesAppVersionCode(ApplicationModule instance) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // injection site as an unboxing surprise.
    return Preconditions.checkNotNull(instance.providesAppVersionCode(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
