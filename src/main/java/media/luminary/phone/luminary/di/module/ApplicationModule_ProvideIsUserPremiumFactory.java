/*
 * Supplies a Boolean from ApplicationModule.provideIsUserPremium, asking the module again on each
 * get() so no result is remembered here.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideIsUserPremiumFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIsUserPremiumFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsUserPremium(module);
  }

  public static ApplicationModule_ProvideIsUserPremiumFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIsUserPremiumFactory(module);
  }

  /**
   * The primitive boolean needs no null check and is autoboxed to Boolean by get().
   */
  public static boolean provideIsUserPremium(ApplicationModule instance) {
    return instance.provideIsUserPremium();
  }
}
