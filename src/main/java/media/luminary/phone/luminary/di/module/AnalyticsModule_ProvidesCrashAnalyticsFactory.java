/*
 * Supplies ICrashAnalytics by calling AnalyticsModule.providesCrashAnalytics, with no other
 * dependencies, once per get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.phone.luminary.log.ICrashAnalytics;

public final class AnalyticsModule_ProvidesCrashAnalyticsFactory implements Factory<ICrashAnalytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesCrashAnalyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public ICrashAnalytics get() {
    return providesCrashAnalytics(module);
  }

  public static AnalyticsModule_ProvidesCrashAnalyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesCrashAnalyticsFactory(module);
  }

  public static ICrashAnalytics providesCrashAnalytics(AnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.providesCrashAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
