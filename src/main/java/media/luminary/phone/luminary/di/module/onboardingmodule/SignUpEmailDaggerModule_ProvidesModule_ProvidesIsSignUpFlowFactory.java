/*
 * Supplies the email sign-up module's fixed Boolean flag for whether the flow is sign-up. It takes
 * no inputs, so create() hands out one shared instance that is built lazily by a holder class.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import dagger.internal.Factory;

public final class SignUpEmailDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result; a primitive cannot be null, so no null check is needed.
    return providesIsSignUpFlow();
  }

  public static SignUpEmailDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory create() {
    // The same instance is returned on every call; it is created when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean providesIsSignUpFlow() {
    return SignUpEmailDaggerModule.ProvidesModule.providesIsSignUpFlow();
  }

  private static final class InstanceHolder {
    private static final SignUpEmailDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory INSTANCE = new SignUpEmailDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory();
  }
}
