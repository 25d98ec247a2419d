/*
 * Supplies a String from AnalyticsModule.providesLogFileLocation, using a Context fetched from its
 * provider on each get().
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesLogFileLocationFactory implements Factory<String> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesLogFileLocationFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Both the Context lookup and the module call run on each invocation; no path is remembered
   * between calls.
   */
  @Override
  public String get() {
    return providesLogFileLocation(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesLogFileLocationFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesLogFileLocationFactory(module, contextProvider);
  }

  /**
   * A null path causes checkNotNull to throw NullPointerException with the fixed message.
   */
  public static String providesLogFileLocation(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesLogFileLocation(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
