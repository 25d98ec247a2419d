/*
 * Supplies the base URL string by asking the stored NetworkModule instance on every get call. It
 * fails with a NullPointerException if the module returns null.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class NetworkModule_ProvidesBaseURLFactory implements Factory<String> {
  private final NetworkModule module;

  public NetworkModule_ProvidesBaseURLFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesBaseURL(module);
  }

  public static NetworkModule_ProvidesBaseURLFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesBaseURLFactory(module);
  }

  public static String providesBaseURL(NetworkModule instance) {
    // Nothing is cached, so the module method runs again on each request and its current return
    // value is used.
    return Preconditions.checkNotNull(
        instance.providesBaseURL(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
