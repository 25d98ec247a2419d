/*
 * Builds an AnalyticsDataRepository for Dagger from an Android Context, a FirebaseAnalytics
 * handle, the analytics events DAO and Preferences. The providers are stored at construction. Each
 * get() reads all four, in the order the repository constructor expects, and hands them to
 * newInstance().
 */
package media.luminary.client.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.persistence.AnalyticsEventsDao;
import media.luminary.persistence.Preferences;

public final class AnalyticsDataRepository_Factory implements Factory<AnalyticsDataRepository> {
  /**
   * The Context is fetched through its provider when get() runs, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseProvider;

  private final Provider<AnalyticsEventsDao> analyticsEventsDaoProvider;

  private final Provider<Preferences> preferencesProvider;

  public AnalyticsDataRepository_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseProvider,
      Provider<AnalyticsEventsDao> analyticsEventsDaoProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.firebaseProvider = firebaseProvider;
    this.analyticsEventsDaoProvider = analyticsEventsDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AnalyticsDataRepository get() {
    // Each call gives a new repository. A Context or Firebase instance is shared between calls
    // only if its provider returns the same one.
    return newInstance(contextProvider.get(), firebaseProvider.get(), analyticsEventsDaoProvider.get(), preferencesProvider.get());
  }

  public static AnalyticsDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseProvider,
      Provider<AnalyticsEventsDao> analyticsEventsDaoProvider,
      Provider<Preferences> preferencesProvider) {
    return new AnalyticsDataRepository_Factory(contextProvider, firebaseProvider, analyticsEventsDaoProvider, preferencesProvider);
  }

  /**
   * The argument order here must match both get() and the repository constructor.
   */
  public static AnalyticsDataRepository newInstance(Context context,
      FirebaseAnalytics firebase, AnalyticsEventsDao analyticsEventsDao, Preferences preferences) {
    return new AnalyticsDataRepository(context, firebase, analyticsEventsDao, preferences);
  }
}
