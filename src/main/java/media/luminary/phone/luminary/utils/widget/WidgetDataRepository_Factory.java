/*
 * Builds WidgetDataRepository objects for Dagger from three providers: the cache DAO, the widget
 * API and a base URL string. Each get call resolves all three providers and passes the results to
 * newInstance, so any reuse of the dependencies comes from the providers and not from this
 * factory.
 */
package media.luminary.phone.luminary.utils.widget;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.WidgetApi;

public final class WidgetDataRepository_Factory implements Factory<WidgetDataRepository> {
  private final Provider<WidgetCacheDao> widgetCacheDaoProvider;

  private final Provider<WidgetApi> widgetApiProvider;

  private final Provider<String> baseUrlProvider;

  public WidgetDataRepository_Factory(Provider<WidgetCacheDao> widgetCacheDaoProvider,
      Provider<WidgetApi> widgetApiProvider, Provider<String> baseUrlProvider) {
    this.widgetCacheDaoProvider = widgetCacheDaoProvider;
    this.widgetApiProvider = widgetApiProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public WidgetDataRepository get() {
    // Providers are queried in constructor-argument order: DAO, then API, then base URL.
    return newInstance(widgetCacheDaoProvider.get(), widgetApiProvider.get(), baseUrlProvider.get());
  }

  public static WidgetDataRepository_Factory create(
      Provider<WidgetCacheDao> widgetCacheDaoProvider, Provider<WidgetApi> widgetApiProvider,
      Provider<String> baseUrlProvider) {
    return new WidgetDataRepository_Factory(widgetCacheDaoProvider, widgetApiProvider, baseUrlProvider);
  }

  public static WidgetDataRepository newInstance(WidgetCacheDao widgetCacheDao,
      WidgetApi widgetApi, String baseUrl) {
    return new WidgetDataRepository(widgetCacheDao, widgetApi, baseUrl);
  }
}
