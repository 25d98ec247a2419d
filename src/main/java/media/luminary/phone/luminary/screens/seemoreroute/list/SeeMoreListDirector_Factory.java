/*
 * Builds SeeMoreListDirector instances for Dagger from five dependencies: the continue-listening,
 * widget and last-position-heard repositories, the see-more route string and a playback context.
 * get() resolves all five providers and passes them to newInstance, the one place the constructor
 * is invoked. create and the public constructor only store providers.
 */
package media.luminary.phone.luminary.screens.seemoreroute.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;

public final class SeeMoreListDirector_Factory implements Factory<SeeMoreListDirector> {
  private final Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  /**
   * Provider<String> says nothing about which string it carries, so the value that arrives depends
   * entirely on the binding that supplies this provider.
   */
  private final Provider<String> seeMoreRouteProvider;

  private final Provider<PlaybackContext> playbackContextProvider;

  public SeeMoreListDirector_Factory(
      Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<String> seeMoreRouteProvider,
      Provider<PlaybackContext> playbackContextProvider) {
    // Only providers are stored, so no dependency is created until get() runs.
    this.continueListeningDataRepositoryProvider = continueListeningDataRepositoryProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.seeMoreRouteProvider = seeMoreRouteProvider;
    this.playbackContextProvider = playbackContextProvider;
  }

  @Override
  public SeeMoreListDirector get() {
    // Java evaluates these get() calls left to right, so the continue-listening repository is
    // resolved first and the playback context last; every call resolves afresh, with sharing left
    // to each provider's binding.
    return newInstance(continueListeningDataRepositoryProvider.get(), widgetDataRepositoryProvider.get(), lastPositionHeardDataRepositoryProvider.get(), seeMoreRouteProvider.get(), playbackContextProvider.get());
  }

  public static SeeMoreListDirector_Factory create(
      Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<String> seeMoreRouteProvider, Provider<PlaybackContext> playbackContextProvider) {
    return new SeeMoreListDirector_Factory(continueListeningDataRepositoryProvider, widgetDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, seeMoreRouteProvider, playbackContextProvider);
  }

  public static SeeMoreListDirector newInstance(
      ContinueListeningDataRepository continueListeningDataRepository,
      WidgetDataRepository widgetDataRepository,
      LastPositionHeardDataRepository lastPositionHeardDataRepository, String seeMoreRoute,
      PlaybackContext playbackContext) {
    // Parameter order mirrors the SeeMoreListDirector constructor; because all five types differ,
    // a reordering mistake shows up as a compile error rather than a swapped value.
    return new SeeMoreListDirector(continueListeningDataRepository, widgetDataRepository, lastPositionHeardDataRepository, seeMoreRoute, playbackContext);
  }
}
