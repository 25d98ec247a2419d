/*
 * Supplies a Boolean by calling ApplicationModule.provideIsStagingBuild on every get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideIsStagingBuildFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIsStagingBuildFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsStagingBuild(module);
  }

  public static ApplicationModule_ProvideIsStagingBuildFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIsStagingBuildFactory(module);
  }

  /**
   * The module returns a primitive boolean, so there is no null check; get() autoboxes it to
   * Boolean. Static so the value can be computed without a factory instance.
   */
  public static boolean provideIsStagingBuild(ApplicationModule instance) {
    return instance.provideIsStagingBuild();
  }
}
