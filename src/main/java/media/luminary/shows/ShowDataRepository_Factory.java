/*
 * Supplies ShowDataRepository instances to Dagger from three API providers: podcast, user ratings
 * and shows service. Each get() call resolves all three providers again and builds a new
 * repository through newInstance(). That method also serves callers that already hold the three
 * API objects.
 */
package media.luminary.shows;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.PodcastApi;
import media.luminary.client.api.ShowsServiceApi;
import media.luminary.client.api.UserRatingsApi;

public final class ShowDataRepository_Factory implements Factory<ShowDataRepository> {
  private final Provider<PodcastApi> podcastApiProvider;

  private final Provider<UserRatingsApi> userRatingsApiProvider;

  private final Provider<ShowsServiceApi> showsApiProvider;

  public ShowDataRepository_Factory(Provider<PodcastApi> podcastApiProvider,
      Provider<UserRatingsApi> userRatingsApiProvider,
      Provider<ShowsServiceApi> showsApiProvider) {
    this.podcastApiProvider = podcastApiProvider;
    this.userRatingsApiProvider = userRatingsApiProvider;
    this.showsApiProvider = showsApiProvider;
  }

  @Override
  public ShowDataRepository get() {
    // Providers are resolved left to right, matching the constructor order PodcastApi,
    // UserRatingsApi, ShowsServiceApi. Swapping the arguments would not compile, because the three
    // types differ.
    return newInstance(podcastApiProvider.get(), userRatingsApiProvider.get(), showsApiProvider.get());
  }

  public static ShowDataRepository_Factory create(Provider<PodcastApi> podcastApiProvider,
      Provider<UserRatingsApi> userRatingsApiProvider,
      Provider<ShowsServiceApi> showsApiProvider) {
    return new ShowDataRepository_Factory(podcastApiProvider, userRatingsApiProvider, showsApiProvider);
  }

  public static ShowDataRepository newInstance(PodcastApi podcastApi,
      UserRatingsApi userRatingsApi, ShowsServiceApi showsServiceApi) {
    return new ShowDataRepository(podcastApi, userRatingsApi, showsServiceApi);
  }
}
