/*
 * Builds MyPodcastsDirector objects from a shows repository, a string builder, a Wi-Fi strength
 * value and the system WifiManager. get resolves three of its four providers but passes the Wi-Fi
 * strength provider itself. The director therefore receives a Provider<Integer> and can read the
 * strength whenever it calls get on it, rather than holding a single value fixed when it was
 * built.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class MyPodcastsDirector_Factory implements Factory<MyPodcastsDirector> {
  private final Provider<MyShowsDataRepository> myShowsDataProvider;

  private final Provider<DirectorStringBuilder> stringBuilderProvider;

  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public MyPodcastsDirector_Factory(Provider<MyShowsDataRepository> myShowsDataProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    this.myShowsDataProvider = myShowsDataProvider;
    this.stringBuilderProvider = stringBuilderProvider;
    this.wifiStrengthProvider = wifiStrengthProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public MyPodcastsDirector get() {
    // wifiStrengthProvider is passed without calling get, matching the Provider<Integer> parameter
    // of newInstance; resolving it here would fix the strength at build time.
    return newInstance(myShowsDataProvider.get(), stringBuilderProvider.get(), wifiStrengthProvider, wifiManagerProvider.get());
  }

  public static MyPodcastsDirector_Factory create(
      Provider<MyShowsDataRepository> myShowsDataProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    return new MyPodcastsDirector_Factory(myShowsDataProvider, stringBuilderProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  public static MyPodcastsDirector newInstance(MyShowsDataRepository myShowsData,
      DirectorStringBuilder stringBuilder, Provider<Integer> wifiStrengthProvider,
      WifiManager wifiManager) {
    return new MyPodcastsDirector(myShowsData, stringBuilder, wifiStrengthProvider, wifiManager);
  }
}
