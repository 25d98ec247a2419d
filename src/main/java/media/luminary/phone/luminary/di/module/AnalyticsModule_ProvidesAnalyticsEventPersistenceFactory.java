/*
 * Supplies AnalyticsEventsDao: each get() fetches a Context from its provider and hands it to
 * AnalyticsModule.providesAnalyticsEventPersistence, with no caching at this level.
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.analytics.AnalyticsEventsDao;

public final class AnalyticsModule_ProvidesAnalyticsEventPersistenceFactory implements Factory<AnalyticsEventsDao> {
  private final AnalyticsModule module;

  private final Provider<Context> appContextProvider;

  public AnalyticsModule_ProvidesAnalyticsEventPersistenceFactory(AnalyticsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  /**
   * The context provider and the module method are called anew on every get(), so the DAO is
   * reused only if the caller keeps it.
   */
  @Override
  public AnalyticsEventsDao get() {
    return providesAnalyticsEventPersistence(module, appContextProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsEventPersistenceFactory create(
      AnalyticsModule module, Provider<Context> appContextProvider) {
    return new AnalyticsModule_ProvidesAnalyticsEventPersistenceFactory(module, appContextProvider);
  }

  public static AnalyticsEventsDao providesAnalyticsEventPersistence(AnalyticsModule instance,
      Context appContext) {
    return Preconditions.checkNotNull(instance.providesAnalyticsEventPersistence(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
