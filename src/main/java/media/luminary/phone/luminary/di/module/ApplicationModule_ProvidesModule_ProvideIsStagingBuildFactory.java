/*
 * Supplies the staging-build flag by delegating to the ProvidesModule singleton. It has no
 * dependencies, so every caller of create shares one factory instance.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidesModule_ProvideIsStagingBuildFactory
    implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean so that it fits Factory<Boolean>.
    return provideIsStagingBuild();
  }

  public static ApplicationModule_ProvidesModule_ProvideIsStagingBuildFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsStagingBuild() {
    return ApplicationModule.ProvidesModule.INSTANCE.provideIsStagingBuild();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this nested class lazily and only once, even across threads, so the
     * instance is created on the first call to create.
     */
    private static final ApplicationModule_ProvidesModule_ProvideIsStagingBuildFactory INSTANCE =
        new ApplicationModule_ProvidesModule_ProvideIsStagingBuildFactory();
  }
}
