/*
 * Supplies the sign-in screen name String from an Android Context. get() resolves the Context and
 * passes it to the static providesScreenName, which delegates to the module and rejects null. No
 * view or fragment is involved, only the Context.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInDaggerModule_ProvidesModule_ProvidesScreenNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public SignInDaggerModule_ProvidesModule_ProvidesScreenNameFactory(
      Provider<Context> contextProvider) {
    // A Context provider is stored, so whichever Context is bound is resolved each time get()
    // runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesScreenName(contextProvider.get());
  }

  public static SignInDaggerModule_ProvidesModule_ProvidesScreenNameFactory create(
      Provider<Context> contextProvider) {
    return new SignInDaggerModule_ProvidesModule_ProvidesScreenNameFactory(contextProvider);
  }

  public static String providesScreenName(Context context) {
    // Only null is rejected here, with a NullPointerException; an empty name passes through
    // unchanged.
    return Preconditions.checkNotNull(SignInDaggerModule.ProvidesModule.providesScreenName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
