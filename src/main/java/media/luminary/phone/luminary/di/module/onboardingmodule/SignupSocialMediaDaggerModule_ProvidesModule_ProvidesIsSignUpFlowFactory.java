/*
 * Supplies the sign-up-flow Boolean without any inputs, so a single shared factory instance serves
 * every request.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import dagger.internal.Factory;

public final class SignupSocialMediaDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed into the Boolean that Factory requires.
    return providesIsSignUpFlow();
  }

  public static SignupSocialMediaDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesIsSignUpFlow() {
    // The helper returns a primitive boolean, so there is no null check here, unlike the other
    // factories.
    return SignupSocialMediaDaggerModule.ProvidesModule.providesIsSignUpFlow();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance on first access to InstanceHolder, so create() needs no
     * locking.
     */
    private static final SignupSocialMediaDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory INSTANCE = new SignupSocialMediaDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory();
  }
}
