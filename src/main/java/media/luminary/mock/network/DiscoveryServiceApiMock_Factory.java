/*
 * Builds a DiscoveryServiceApiMock from a JsonFileReader and a Moshi, each resolved from its own
 * provider only when get runs. The argument order is the same in the constructor, create, get and
 * newInstance: reader first, Moshi second. A new mock is built on every get call.
 */
package media.luminary.mock.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.utils.JsonFileReader;

public final class DiscoveryServiceApiMock_Factory implements Factory<DiscoveryServiceApiMock> {
  private final Provider<JsonFileReader> jsonReaderProvider;

  private final Provider<Moshi> moshiProvider;

  public DiscoveryServiceApiMock_Factory(Provider<JsonFileReader> jsonReaderProvider,
      Provider<Moshi> moshiProvider) {
    this.jsonReaderProvider = jsonReaderProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DiscoveryServiceApiMock get() {
    // Both providers are resolved on each call, so any scoping is left to them.
    return newInstance(jsonReaderProvider.get(), moshiProvider.get());
  }

  public static DiscoveryServiceApiMock_Factory create(
      Provider<JsonFileReader> jsonReaderProvider, Provider<Moshi> moshiProvider) {
    return new DiscoveryServiceApiMock_Factory(jsonReaderProvider, moshiProvider);
  }

  public static DiscoveryServiceApiMock newInstance(JsonFileReader jsonReader, Moshi moshi) {
    return new DiscoveryServiceApiMock(jsonReader, moshi);
  }
}
