/*
 * Supplies the ApiCache binding. get() resolves the Application from its provider and passes it,
 * together with the held NetworkModule, to the static providesApiCache. That method calls the
 * module's method and rejects a null result.
 */
package media.luminary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.ApiCache;

public final class NetworkModule_ProvidesApiCacheFactory implements Factory<ApiCache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesApiCacheFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApiCache get() {
    return providesApiCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesApiCacheFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesApiCacheFactory(module, applicationProvider);
  }

  public static ApiCache providesApiCache(NetworkModule instance, Application application) {
    // A null return from NetworkModule.providesApiCache throws a NullPointerException with this
    // message instead of reaching a consumer.
    return Preconditions.checkNotNull(instance.providesApiCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
