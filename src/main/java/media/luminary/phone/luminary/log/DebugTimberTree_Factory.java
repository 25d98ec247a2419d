/*
 * Supplies DebugTimberTree objects for Dagger by fetching an ILogger from the stored provider on
 * every get() and passing it to the constructor through newInstance().
 */
package media.luminary.phone.luminary.log;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugTimberTree_Factory implements Factory<DebugTimberTree> {
  private final Provider<ILogger> loggerProvider;

  public DebugTimberTree_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DebugTimberTree get() {
    // Nothing is cached here, so repeated get() calls build a new tree each time.
    return newInstance(loggerProvider.get());
  }

  public static DebugTimberTree_Factory create(Provider<ILogger> loggerProvider) {
    return new DebugTimberTree_Factory(loggerProvider);
  }

  public static DebugTimberTree newInstance(ILogger logger) {
    return new DebugTimberTree(logger);
  }
}
