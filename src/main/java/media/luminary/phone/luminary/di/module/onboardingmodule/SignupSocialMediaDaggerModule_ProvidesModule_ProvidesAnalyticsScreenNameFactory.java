/*
 * Provides the analytics screen name String for the social-media sign-up screen, which the module
 * derives from an Android Context. Each get() fetches the Context from its provider and passes it
 * to the static helper, which refuses a null name.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignupSocialMediaDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public SignupSocialMediaDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesAnalyticsScreenName(contextProvider.get());
  }

  public static SignupSocialMediaDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<Context> contextProvider) {
    return new SignupSocialMediaDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(contextProvider);
  }

  public static String providesAnalyticsScreenName(Context context) {
    // The name comes from the module's providesAnalyticsScreenName. A null result throws
    // NullPointerException here instead of being injected as a null String.
    return Preconditions.checkNotNull(SignupSocialMediaDaggerModule.ProvidesModule.providesAnalyticsScreenName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
