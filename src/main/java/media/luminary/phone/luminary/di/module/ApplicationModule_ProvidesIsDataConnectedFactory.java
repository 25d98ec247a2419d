/*
 * Provides the module's data-connection flag as a Boolean. The module is queried on every get(),
 * and this class caches nothing.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesIsDataConnectedFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesIsDataConnectedFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return providesIsDataConnected(module);
  }

  public static ApplicationModule_ProvidesIsDataConnectedFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesIsDataConnectedFactory(module);
  }

  /**
   * The module returns a primitive boolean, which cannot be null, so no checkNotNull is applied;
   * get() autoboxes the result to Boolean.
   */
  public static boolean providesIsDataConnected(ApplicationModule instance) {
    return instance.providesIsDataConnected();
  }
}
