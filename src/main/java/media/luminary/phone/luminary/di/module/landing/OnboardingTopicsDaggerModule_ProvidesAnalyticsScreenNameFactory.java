/*
 * Supplies the analytics screen name for the onboarding topics screen. Unlike the landing
 * factories, the provides method here is an instance method, so the factory keeps the module
 * object it was built with and calls it with the fragment resolved on each get().
 */
package media.luminary.phone.luminary.di.module.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.OnboardingTopicsFragment;

public final class OnboardingTopicsDaggerModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  /**
   * Stored module instance whose providesAnalyticsScreenName is invoked; every name comes from
   * this one object.
   */
  private final OnboardingTopicsDaggerModule module;

  private final Provider<OnboardingTopicsFragment> fragmentProvider;

  public OnboardingTopicsDaggerModule_ProvidesAnalyticsScreenNameFactory(
      OnboardingTopicsDaggerModule module, Provider<OnboardingTopicsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is resolved from its provider per call and paired with the stored module.
    return providesAnalyticsScreenName(module, fragmentProvider.get());
  }

  public static OnboardingTopicsDaggerModule_ProvidesAnalyticsScreenNameFactory create(
      OnboardingTopicsDaggerModule module, Provider<OnboardingTopicsFragment> fragmentProvider) {
    return new OnboardingTopicsDaggerModule_ProvidesAnalyticsScreenNameFactory(module, fragmentProvider);
  }

  public static String providesAnalyticsScreenName(OnboardingTopicsDaggerModule instance,
      OnboardingTopicsFragment fragment) {
    // The static form takes the module explicitly, so it can be called without a factory; a null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAnalyticsScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
