/*
 * Builds AuthDataRepository instances from eleven Dagger providers, choosing for each dependency
 * whether it is resolved at once, passed on as a provider, or wrapped as a lazily created value.
 * create or the constructor stores the providers. get resolves the eager ones and passes
 * everything to newInstance, which calls the AuthDataRepository constructor. Each call of get
 * therefore produces a new repository.
 */
package media.luminary.auth;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.AndroidCookieJar;
import media.luminary.client.analytics.MParticleHandler;
import media.luminary.client.api.UserApi;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.persistence.Preferences;

public final class AuthDataRepository_Factory implements Factory<AuthDataRepository> {
  private final Provider<IAuthProvider> authProvider;

  private final Provider<LoginManager> facebookLoginManagerProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * Passed on unresolved, so the repository asks for the string itself each time it needs one
   * rather than receiving a fixed value at construction.
   */
  private final Provider<String> branchAaidProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AndroidCookieJar> cookieJarProvider;

  private final Provider<NewRelicOperationMetricLogger> newRelicOperationMetricLoggerProvider;

  private final Provider<MParticleHandler> mParticleProvider;

  private final Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider;

  /**
   * Only records the providers; no dependency is created until get runs.
   */
  public AuthDataRepository_Factory(Provider<IAuthProvider> authProvider,
      Provider<LoginManager> facebookLoginManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<String> branchAaidProvider, Provider<UserApi> userApiProvider,
      Provider<AndroidCookieJar> cookieJarProvider,
      Provider<NewRelicOperationMetricLogger> newRelicOperationMetricLoggerProvider,
      Provider<MParticleHandler> mParticleProvider,
      Provider<AutoDownloadsManager> autoDownloadsManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider) {
    this.authProvider = authProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.branchAaidProvider = branchAaidProvider;
    this.userApiProvider = userApiProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.newRelicOperationMetricLoggerProvider = newRelicOperationMetricLoggerProvider;
    this.mParticleProvider = mParticleProvider;
    this.autoDownloadsManagerProvider = autoDownloadsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.playedDownloadsCleanUpHandlerProvider = playedDownloadsCleanUpHandlerProvider;
  }

  /**
   * Resolves seven providers eagerly, in argument order: the auth provider, LoginManager,
   * GoogleSignInClient, cookie jar, metric logger, MParticleHandler and Preferences. The String
   * and UserApi providers are handed over as providers, not values. If any eager get throws, no
   * repository is built.
   */
  @Override
  public AuthDataRepository get() {
    // DoubleCheck.lazy wraps the auto-downloads manager and the played-downloads clean-up handler.
    // Each wrapper creates its object on the first Lazy.get and returns that same object
    // afterwards. Neither is created while the repository is being constructed.
    return newInstance(authProvider.get(), facebookLoginManagerProvider.get(), googleSignInClientProvider.get(), branchAaidProvider, userApiProvider, cookieJarProvider.get(), newRelicOperationMetricLoggerProvider.get(), mParticleProvider.get(), DoubleCheck.lazy(autoDownloadsManagerProvider), preferencesProvider.get(), DoubleCheck.lazy(playedDownloadsCleanUpHandlerProvider));
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static AuthDataRepository_Factory create(Provider<IAuthProvider> authProvider,
      Provider<LoginManager> facebookLoginManagerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<String> branchAaidProvider, Provider<UserApi> userApiProvider,
      Provider<AndroidCookieJar> cookieJarProvider,
      Provider<NewRelicOperationMetricLogger> newRelicOperationMetricLoggerProvider,
      Provider<MParticleHandler> mParticleProvider,
      Provider<AutoDownloadsManager> autoDownloadsManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider) {
    return new AuthDataRepository_Factory(authProvider, facebookLoginManagerProvider, googleSignInClientProvider, branchAaidProvider, userApiProvider, cookieJarProvider, newRelicOperationMetricLoggerProvider, mParticleProvider, autoDownloadsManagerProvider, preferencesProvider, playedDownloadsCleanUpHandlerProvider);
  }

  /**
   * Takes already resolved values plus the two providers and two Lazy wrappers, so code outside
   * Dagger can build a repository from its own objects. No argument is checked for null here.
   */
  public static AuthDataRepository newInstance(IAuthProvider authProvider,
      LoginManager facebookLoginManager, GoogleSignInClient googleSignInClient,
      Provider<String> branchAaidProvider, Provider<UserApi> userApiProvider,
      AndroidCookieJar cookieJar,
      NewRelicOperationMetricLogger newRelicOperationMetricLogger,
      MParticleHandler mParticleHandler,
      Lazy<AutoDownloadsManager> autoDownloadsManagerLazy, Preferences preferences,
      Lazy<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerLazy) {
    return new AuthDataRepository(authProvider, facebookLoginManager, googleSignInClient, branchAaidProvider, userApiProvider, cookieJar, newRelicOperationMetricLogger, mParticleHandler, autoDownloadsManagerLazy, preferences, playedDownloadsCleanUpHandlerLazy);
  }
}
