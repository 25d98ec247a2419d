/*
 * Supplies the String produced by NetworkModule.providesUserAgent from a SwaggerApiClient taken
 * from its provider. A SwaggerApiClient must therefore be obtainable before this value can be
 * resolved. Only a null result is rejected; an empty string passes the check.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.SwaggerApiClient;

public final class NetworkModule_ProvidesUserAgentFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<SwaggerApiClient> swaggerClientProvider;

  public NetworkModule_ProvidesUserAgentFactory(NetworkModule module,
      Provider<SwaggerApiClient> swaggerClientProvider) {
    this.module = module;
    this.swaggerClientProvider = swaggerClientProvider;
  }

  @Override
  public String get() {
    // The provider is called again on every call, and no string is kept here.
    return providesUserAgent(module, swaggerClientProvider.get());
  }

  public static NetworkModule_ProvidesUserAgentFactory create(NetworkModule module,
      Provider<SwaggerApiClient> swaggerClientProvider) {
    return new NetworkModule_ProvidesUserAgentFactory(module, swaggerClientProvider);
  }

  public static String providesUserAgent(NetworkModule instance, SwaggerApiClient swaggerClient) {
    return Preconditions.checkNotNull(
        instance.providesUserAgent(swaggerClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
