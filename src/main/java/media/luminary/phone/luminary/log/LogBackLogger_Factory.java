/*
 * Supplies LogBackLogger objects for Dagger from two providers, a file path string and an SLF4J
 * Logger, both fetched fresh on each get(). newInstance() builds one directly from the plain
 * values.
 */
package media.luminary.phone.luminary.log;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.slf4j.Logger;

public final class LogBackLogger_Factory implements Factory<LogBackLogger> {
  private final Provider<String> filePathProvider;

  private final Provider<Logger> loggerProvider;

  public LogBackLogger_Factory(Provider<String> filePathProvider, Provider<Logger> loggerProvider) {
    this.filePathProvider = filePathProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LogBackLogger get() {
    // The String path goes first and the SLF4J Logger second, matching the constructor's parameter
    // order.
    return newInstance(filePathProvider.get(), loggerProvider.get());
  }

  public static LogBackLogger_Factory create(Provider<String> filePathProvider,
      Provider<Logger> loggerProvider) {
    return new LogBackLogger_Factory(filePathProvider, loggerProvider);
  }

  public static LogBackLogger newInstance(String filePath, org.slf4j.Logger logger) {
    return new LogBackLogger(filePath, logger);
  }
}
