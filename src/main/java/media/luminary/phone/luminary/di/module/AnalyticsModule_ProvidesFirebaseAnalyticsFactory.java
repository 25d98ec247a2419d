/*
 * Supplies the FirebaseAnalytics instance returned by AnalyticsModule.providesFirebaseAnalytics,
 * passing it a Context fetched from its provider at each get().
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the module and provider; nothing is resolved until get(), so building the factory
   * does not touch the Context.
   */
  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * checkNotNull turns a null result into a NullPointerException with the fixed message.
   */
  public static FirebaseAnalytics providesFirebaseAnalytics(AnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
