/*
 * Builds OnBoardingDataRepository instances for Dagger from three providers: an OnBoardingApi, an
 * OnBoardingTrailersDao and a MyShowsDataRepository. create wraps the providers in a factory. get
 * resolves each provider once per call and hands the results to newInstance, which calls the
 * constructor directly, so each get call constructs a new repository.
 */
package media.luminary.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.OnBoardingApi;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.onboarding.trailers.OnBoardingTrailersDao;

public final class OnBoardingDataRepository_Factory implements Factory<OnBoardingDataRepository> {
  private final Provider<OnBoardingApi> onBoardingTrailersApiProvider;

  private final Provider<OnBoardingTrailersDao> onBoardingTrailersDaoProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  public OnBoardingDataRepository_Factory(Provider<OnBoardingApi> onBoardingTrailersApiProvider,
      Provider<OnBoardingTrailersDao> onBoardingTrailersDaoProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider) {
    this.onBoardingTrailersApiProvider = onBoardingTrailersApiProvider;
    this.onBoardingTrailersDaoProvider = onBoardingTrailersDaoProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
  }

  @Override
  public OnBoardingDataRepository get() {
    // Providers are resolved in constructor-argument order: API, then DAO, then shows repository.
    // A provider that throws stops construction before the repository exists.
    return newInstance(onBoardingTrailersApiProvider.get(), onBoardingTrailersDaoProvider.get(), myShowsDataRepositoryProvider.get());
  }

  public static OnBoardingDataRepository_Factory create(
      Provider<OnBoardingApi> onBoardingTrailersApiProvider,
      Provider<OnBoardingTrailersDao> onBoardingTrailersDaoProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider) {
    return new OnBoardingDataRepository_Factory(onBoardingTrailersApiProvider, onBoardingTrailersDaoProvider, myShowsDataRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the repository without a
   * factory.
   */
  public static OnBoardingDataRepository newInstance(OnBoardingApi onBoardingTrailersApi,
      OnBoardingTrailersDao onBoardingTrailersDao, MyShowsDataRepository myShowsDataRepository) {
    return new OnBoardingDataRepository(onBoardingTrailersApi, onBoardingTrailersDao, myShowsDataRepository);
  }
}
