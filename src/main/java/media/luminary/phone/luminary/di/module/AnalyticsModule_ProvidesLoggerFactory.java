/*
 * Supplies ILogger by combining a file path String and an slf4j Logger, each taken from its own
 * provider, in AnalyticsModule.providesLogger.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.log.ILogger;

import org.slf4j.Logger;

public final class AnalyticsModule_ProvidesLoggerFactory implements Factory<ILogger> {
  private final AnalyticsModule module;

  private final Provider<String> filePathProvider;

  /**
   * The path and the Logger come from separate providers, so each get() resolves both anew.
   */
  private final Provider<Logger> loggerProvider;

  public AnalyticsModule_ProvidesLoggerFactory(AnalyticsModule module,
      Provider<String> filePathProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.filePathProvider = filePathProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the file path provider runs before the logger
   * provider on each call.
   */
  @Override
  public ILogger get() {
    return providesLogger(module, filePathProvider.get(), loggerProvider.get());
  }

  public static AnalyticsModule_ProvidesLoggerFactory create(AnalyticsModule module,
      Provider<String> filePathProvider, Provider<Logger> loggerProvider) {
    return new AnalyticsModule_ProvidesLoggerFactory(module, filePathProvider, loggerProvider);
  }

  /**
   * checkNotNull rejects a null ILogger.
   */
  public static ILogger providesLogger(AnalyticsModule instance, String filePath, Logger logger) {
    return Preconditions.checkNotNull(instance.providesLogger(filePath, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
