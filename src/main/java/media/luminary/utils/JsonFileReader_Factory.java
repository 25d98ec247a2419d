/*
 * Creates a JsonFileReader for Dagger by resolving an Android Context from the held provider on
 * each get() call. newInstance() takes a Context directly for callers outside the graph, and
 * create() wraps a provider.
 */
package media.luminary.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonFileReader_Factory implements Factory<JsonFileReader> {
  private final Provider<Context> contextProvider;

  public JsonFileReader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonFileReader get() {
    return newInstance(contextProvider.get());
  }

  public static JsonFileReader_Factory create(Provider<Context> contextProvider) {
    return new JsonFileReader_Factory(contextProvider);
  }

  public static JsonFileReader newInstance(Context context) {
    return new JsonFileReader(context);
  }
}
