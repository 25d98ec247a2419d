/*
 * Builds CrashAnalyticsTimberTree objects for Dagger. Each get() call pulls an ILogger and an
 * ICrashAnalytics from two providers. create() wraps those providers, and newInstance() lets a
 * caller that already holds both values build a tree directly.
 */
package media.luminary.phone.luminary.log;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashAnalyticsTimberTree_Factory implements Factory<CrashAnalyticsTimberTree> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<ICrashAnalytics> crashAnalyticsProvider;

  public CrashAnalyticsTimberTree_Factory(Provider<ILogger> loggerProvider,
      Provider<ICrashAnalytics> crashAnalyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.crashAnalyticsProvider = crashAnalyticsProvider;
  }

  @Override
  public CrashAnalyticsTimberTree get() {
    // Both providers are asked again on every call, so whether trees share a logger or analytics
    // instance depends on how those providers are scoped, not on this factory.
    return newInstance(loggerProvider.get(), crashAnalyticsProvider.get());
  }

  public static CrashAnalyticsTimberTree_Factory create(Provider<ILogger> loggerProvider,
      Provider<ICrashAnalytics> crashAnalyticsProvider) {
    return new CrashAnalyticsTimberTree_Factory(loggerProvider, crashAnalyticsProvider);
  }

  public static CrashAnalyticsTimberTree newInstance(ILogger logger,
      ICrashAnalytics crashAnalytics) {
    return new CrashAnalyticsTimberTree(logger, crashAnalytics);
  }
}
