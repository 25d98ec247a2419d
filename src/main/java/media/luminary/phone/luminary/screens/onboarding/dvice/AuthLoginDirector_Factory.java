/*
 * Builds AuthLoginDirector instances for Dagger. Each get call asks the eight providers captured
 * at construction for a value and passes those values straight to the AuthLoginDirector
 * constructor through newInstance. The public constructor and create build the factory the same
 * way. newInstance lets callers supply dependencies that are already resolved, without going
 * through providers.
 */
package media.luminary.phone.luminary.screens.onboarding.dvice;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.auth.AuthDataRepository;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.phone.luminary.helpers.CountryProviderInterceptor;
import media.luminary.phone.luminary.screens.onboarding.signin.AuthAnalytics;
import media.luminary.phone.luminary.utils.LoginHandler;

/**
 * @see AuthLoginDirector
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthLoginDirector_Factory implements Factory<AuthLoginDirector> {
  // The factory holds each provider field for its whole lifetime and queries it on every get.
  // Whether get yields shared or fresh dependencies therefore depends on how each provider is
  // bound, not on this class.
  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<AuthLoginFlowCoordinator> authLoginFlowCoordinatorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NewRelicOperationMetricLogger> operationMetricLoggerProvider;

  // The Boolean is unboxed when it is passed to newInstance, so a provider that yields null makes
  // get throw a NullPointerException.
  private final Provider<Boolean> isSignUpFlowProvider;

  private final Provider<LoginHandler> loginHandlerProvider;

  private final Provider<AuthAnalytics> analyticsProvider;

  private final Provider<CountryProviderInterceptor> countryProviderInterceptorProvider;

  public AuthLoginDirector_Factory(Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<AuthLoginFlowCoordinator> authLoginFlowCoordinatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NewRelicOperationMetricLogger> operationMetricLoggerProvider,
      Provider<Boolean> isSignUpFlowProvider, Provider<LoginHandler> loginHandlerProvider,
      Provider<AuthAnalytics> analyticsProvider,
      Provider<CountryProviderInterceptor> countryProviderInterceptorProvider) {
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.authLoginFlowCoordinatorProvider = authLoginFlowCoordinatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.operationMetricLoggerProvider = operationMetricLoggerProvider;
    this.isSignUpFlowProvider = isSignUpFlowProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.countryProviderInterceptorProvider = countryProviderInterceptorProvider;
  }

  // Resolves all providers in constructor-argument order and returns a new AuthLoginDirector.
  // Nothing is cached here, so two get calls produce two separate directors.
  @Override
  public AuthLoginDirector get() {
    return newInstance(authDataRepositoryProvider.get(), authLoginFlowCoordinatorProvider.get(), dispatcherProvider.get(), operationMetricLoggerProvider.get(), isSignUpFlowProvider.get(), loginHandlerProvider.get(), analyticsProvider.get(), countryProviderInterceptorProvider.get());
  }

  // Static counterpart to the constructor that performs no checks, so a null provider is only
  // noticed when get dereferences it.
  public static AuthLoginDirector_Factory create(
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<AuthLoginFlowCoordinator> authLoginFlowCoordinatorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NewRelicOperationMetricLogger> operationMetricLoggerProvider,
      Provider<Boolean> isSignUpFlowProvider, Provider<LoginHandler> loginHandlerProvider,
      Provider<AuthAnalytics> analyticsProvider,
      Provider<CountryProviderInterceptor> countryProviderInterceptorProvider) {
    return new AuthLoginDirector_Factory(authDataRepositoryProvider, authLoginFlowCoordinatorProvider, dispatcherProvider, operationMetricLoggerProvider, isSignUpFlowProvider, loginHandlerProvider, analyticsProvider, countryProviderInterceptorProvider);
  }

  // The argument order mirrors the AuthLoginDirector constructor exactly. Adding, removing or
  // reordering a dependency there needs the same change in this signature, in get and in the
  // provider fields.
  public static AuthLoginDirector newInstance(AuthDataRepository authDataRepository,
      AuthLoginFlowCoordinator authLoginFlowCoordinator, CoroutineDispatcher dispatcher,
      NewRelicOperationMetricLogger operationMetricLogger, boolean isSignUpFlow,
      LoginHandler loginHandler, AuthAnalytics analytics,
      CountryProviderInterceptor countryProviderInterceptor) {
    return new AuthLoginDirector(authDataRepository, authLoginFlowCoordinator, dispatcher, operationMetricLogger, isSignUpFlow, loginHandler, analytics, countryProviderInterceptor);
  }
}
