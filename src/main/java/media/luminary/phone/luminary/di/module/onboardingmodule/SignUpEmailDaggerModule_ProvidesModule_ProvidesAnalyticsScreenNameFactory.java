/*
 * Supplies the analytics screen name String for the email sign-up module from an Android Context.
 * get() resolves the Context and passes it to the static providesAnalyticsScreenName, which
 * delegates to SignUpEmailDaggerModule and rejects null. It is built like the sign-in screen name
 * factory but is tied to a different module.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpEmailDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public SignUpEmailDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<Context> contextProvider) {
    // Only the provider is stored; the Context is resolved later, on each get().
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesAnalyticsScreenName(contextProvider.get());
  }

  public static SignUpEmailDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<Context> contextProvider) {
    return new SignUpEmailDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(contextProvider);
  }

  public static String providesAnalyticsScreenName(Context context) {
    // Null throws a NullPointerException with this message; any non-null string, including an
    // empty one, is returned unchanged.
    return Preconditions.checkNotNull(SignUpEmailDaggerModule.ProvidesModule.providesAnalyticsScreenName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
