/*
 * Supplies an IAuthProvider to the dependency graph by delegating to
 * AuthModule.providesAuthProvider. The constructor or create stores the module and six providers.
 * Each get() resolves three of those providers at once and hands the other three on unresolved.
 * The static providesAuthProvider then calls the module and rejects a null result. Nothing is
 * cached here, so every get() runs the module method again.
 */
package media.luminary.phone.luminary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.AndroidCookieJar;
import media.luminary.client.api.UserApi;
import media.luminary.client.auth.IAuthHandler;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.client.util.LuminaryEnvironment;

public final class AuthModule_ProvidesAuthProviderFactory implements Factory<IAuthProvider> {
  private final AuthModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IAuthHandler> authHandlerProvider;

  private final Provider<AndroidCookieJar> androidCookieJarProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<LuminaryEnvironment> luminaryEnvironmentProvider;

  /**
   * Kept as a Provider and passed through unresolved, so the module method, not this factory,
   * decides when the flag value is read.
   */
  private final Provider<Boolean> centralizedLogoutFFProvider;

  public AuthModule_ProvidesAuthProviderFactory(AuthModule module,
      Provider<Application> applicationProvider, Provider<IAuthHandler> authHandlerProvider,
      Provider<AndroidCookieJar> androidCookieJarProvider, Provider<UserApi> userApiProvider,
      Provider<LuminaryEnvironment> luminaryEnvironmentProvider,
      Provider<Boolean> centralizedLogoutFFProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.androidCookieJarProvider = androidCookieJarProvider;
    this.userApiProvider = userApiProvider;
    this.luminaryEnvironmentProvider = luminaryEnvironmentProvider;
    this.centralizedLogoutFFProvider = centralizedLogoutFFProvider;
  }

  @Override
  public IAuthProvider get() {
    // Application, AndroidCookieJar and LuminaryEnvironment are fetched now, on every call. The
    // IAuthHandler, UserApi and Boolean providers go through as they are, so the module controls
    // whether and when those are resolved. Resolving them here would force them to be created even
    // when the module never uses them.
    return providesAuthProvider(module, applicationProvider.get(), authHandlerProvider, androidCookieJarProvider.get(), userApiProvider, luminaryEnvironmentProvider.get(), centralizedLogoutFFProvider);
  }

  public static AuthModule_ProvidesAuthProviderFactory create(AuthModule module,
      Provider<Application> applicationProvider, Provider<IAuthHandler> authHandlerProvider,
      Provider<AndroidCookieJar> androidCookieJarProvider, Provider<UserApi> userApiProvider,
      Provider<LuminaryEnvironment> luminaryEnvironmentProvider,
      Provider<Boolean> centralizedLogoutFFProvider) {
    return new AuthModule_ProvidesAuthProviderFactory(module, applicationProvider, authHandlerProvider, androidCookieJarProvider, userApiProvider, luminaryEnvironmentProvider, centralizedLogoutFFProvider);
  }

  public static IAuthProvider providesAuthProvider(AuthModule instance,
      Application application, Provider<IAuthHandler> authHandler,
      AndroidCookieJar androidCookieJar, Provider<UserApi> userApiProvider,
      LuminaryEnvironment luminaryEnvironment, Provider<Boolean> centralizedLogoutFF) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never hands null to a caller.
    return Preconditions.checkNotNull(instance.providesAuthProvider(application, authHandler, androidCookieJar, userApiProvider, luminaryEnvironment, centralizedLogoutFF), "Cannot return null from a non-@Nullable @Provides method");
  }
}
