/*
 * Supplies the AndroidCookieJar created by AuthModule, with the module as the only input. The
 * module is called again on every get().
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.client.AndroidCookieJar;

public final class AuthModule_ProvidesAndroidCookieJarFactory implements Factory<AndroidCookieJar> {
  private final AuthModule module;

  public AuthModule_ProvidesAndroidCookieJarFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AndroidCookieJar get() {
    return providesAndroidCookieJar(module);
  }

  public static AuthModule_ProvidesAndroidCookieJarFactory create(AuthModule module) {
    return new AuthModule_ProvidesAndroidCookieJarFactory(module);
  }

  public static AndroidCookieJar providesAndroidCookieJar(AuthModule instance) {
    // If AuthModule returns null, checkNotNull throws a NullPointerException with this message, so
    // consumers always receive a cookie jar.
    return Preconditions.checkNotNull(instance.providesAndroidCookieJar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
