/*
 * Supplies the sign-in module's fixed Boolean flag for whether the flow is sign-up. It needs no
 * dependencies, so one shared instance is created lazily through a holder class.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import dagger.internal.Factory;

public final class SignInDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean into a Boolean; no null check is needed because a primitive
    // cannot be null.
    return providesIsSignUpFlow();
  }

  public static SignInDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory create() {
    // Every call returns the same instance, created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesIsSignUpFlow() {
    return SignInDaggerModule.ProvidesModule.providesIsSignUpFlow();
  }

  private static final class InstanceHolder {
    private static final SignInDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory INSTANCE = new SignInDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory();
  }
}
