package media.luminary.phone.luminary.di.component;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.home.DiscoveryDataRepository;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.ApplicationModule;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesCoroutineDispatcherFactory;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeEpisodeDetailsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributePublisherDetailFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesAndroidSubscribersView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesAutoDownloadSettingsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesBookmarksView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesCategoryFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesContinueListeningListView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadSettingsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesEpisodeOptionsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesExclusiveShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMusicPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyAccountFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOnBoardingPremiumUpsellView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesOriginalsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPlayerFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.categories.CategoryFragment;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageDirector;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDirector;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;
import media.luminary.phone.luminary.screens.publisher.PublisherDetailFragment;
import media.luminary.phone.luminary.screens.queue.QueueActivity;
import media.luminary.phone.luminary.screens.search.SearchFragment;
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment;
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment;
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment;
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment;
import media.luminary.phone.luminary.screens.search_old.SearchEpisodesFragment;
import media.luminary.phone.luminary.screens.search_old.SearchPodcastsFragment;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.screens.settings.SettingsFragment;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView;
import media.luminary.phone.luminary.screens.settings.myaccount.MyAccountFragment;
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView;
import media.luminary.phone.luminary.screens.settings.subscription.switchplan.SwitchPlanDialogView;
import media.luminary.phone.luminary.screens.trailers.TrailersDialogFragment;
import media.luminary.phone.luminary.services.MessagingService;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;

/**
 * Root injection graph. It keeps the application module and one provider per activity or service
 * subcomponent factory. Nested subcomponents reach these fields directly through their enclosing
 * instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Final because the dispatcher passed to the discovery page director is read from this module
   * each time a director is built.
   */
  private final ApplicationModule applicationModule;

  /**
   * These provider fields are not final and are read only when an injector map is built. A field
   * that is still unset at that point ends up as a null value in the map, not as an error.
   */
  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  /**
   * The unchecked warning is suppressed for the whole class, nested classes included. Each map
   * entry casts a typed factory provider to a raw Provider. Generics are invariant, so
   * Provider<X.Factory> cannot be stored as Provider<AndroidInjector.Factory<?>> without that
   * cast.
   */
  @SuppressWarnings("unchecked")
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    /**
     * Fragment and view factory providers owned by one settings activity graph. Nested
     * subcomponents mix these with the application-level providers in the same injector map.
     */
    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory> androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory> autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory> bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory> continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory> downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory> downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory> downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory> episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory> episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory> exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory> musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory> myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory> originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory> playerFragmentImplSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory> premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory> premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory> publisherDetailFragmentSubcomponentFactoryProvider;

    /**
     * Inner, non-static class, so each instance belongs to exactly one settings activity
     * subcomponent and reads fields from both enclosing instances.
     */
    private final class ShowDetailsViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {
      /**
       * Maps each injectable class to the provider of its injector factory. The size hint of 47
       * matches the number of put calls below, so adding or removing an entry should change both.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Keys are exact Class objects, so two classes with the same simple name stay separate.
        // The search_old SearchFragment uses searchFragmentSubcomponentFactoryProvider, and the
        // search SearchFragment uses searchFragmentSubcomponentFactoryProvider2. Swapping them
        // would inject each fragment with the other's graph. Each key must appear only once.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).put(AppActivity.class, ((Provider) appActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider)).put(QueueActivity.class, ((Provider) queueActivitySubcomponentFactoryProvider)).put(PlayerService.class, ((Provider) playerServiceSubcomponentFactoryProvider)).put(DownloadService.class, ((Provider) downloadServiceSubcomponentFactoryProvider)).put(AlbumDownloadService.class, ((Provider) albumDownloadServiceSubcomponentFactoryProvider)).put(MessagingService.class, ((Provider) messagingServiceSubcomponentFactoryProvider)).put(EpisodeDetailsView.class, ((Provider) episodeDetailsViewSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentFactoryProvider)).put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, ((Provider) searchFragmentSubcomponentFactoryProvider)).put(TrailersDialogFragment.class, ((Provider) trailersDialogFragmentSubcomponentFactoryProvider)).put(CategoryFragment.class, ((Provider) categoryFragmentSubcomponentFactoryProvider)).put(ExclusiveShowsFragment.class, ((Provider) exclusiveShowsFragmentSubcomponentFactoryProvider)).put(SearchPodcastsFragment.class, ((Provider) searchPodcastsFragmentSubcomponentFactoryProvider)).put(PublisherDetailFragment.class, ((Provider) publisherDetailFragmentSubcomponentFactoryProvider)).put(SearchEpisodesFragment.class, ((Provider) searchEpisodesFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentFactoryProvider)).put(MyAccountFragment.class, ((Provider) myAccountFragmentSubcomponentFactoryProvider)).put(AndroidSubscribersView.class, ((Provider) androidSubscribersViewSubcomponentFactoryProvider)).put(SwitchPlanDialogView.class, ((Provider) switchPlanDialogViewSubcomponentFactoryProvider)).put(PremiumUpsellDialogFragment.class, ((Provider) premiumUpsellDialogFragmentSubcomponentFactoryProvider)).put(PremiumUpsellView.class, ((Provider) premiumUpsellViewSubcomponentFactoryProvider)).put(ShowDetailsPremiumView.class, ((Provider) showDetailsPremiumViewSubcomponentFactoryProvider)).put(ShowDetailsFreeView.class, ((Provider) showDetailsFreeViewSubcomponentFactoryProvider)).put(ShowDetailsView.class, ((Provider) showDetailsViewSubcomponentFactoryProvider)).put(MyShowsFragment.class, ((Provider) myShowsFragmentSubcomponentFactoryProvider)).put(AutoDownloadSettingsView.class, ((Provider) autoDownloadSettingsViewSubcomponentFactoryProvider)).put(DownloadSettingsView.class, ((Provider) downloadSettingsViewSubcomponentFactoryProvider)).put(OriginalsFragment.class, ((Provider) originalsFragmentSubcomponentFactoryProvider)).put(SeeMoreGridView.class, ((Provider) seeMoreGridViewSubcomponentFactoryProvider)).put(SeeMoreListView.class, ((Provider) seeMoreListViewSubcomponentFactoryProvider)).put(BookmarksView.class, ((Provider) bookmarksViewSubcomponentFactoryProvider)).put(DownloadsView.class, ((Provider) downloadsViewSubcomponentFactoryProvider)).put(ContinueListeningListView.class, ((Provider) continueListeningListViewSubcomponentFactoryProvider)).put(MusicPlayerFragment.class, ((Provider) musicPlayerFragmentSubcomponentFactoryProvider)).put(PlayerFragmentImpl.class, ((Provider) playerFragmentImplSubcomponentFactoryProvider)).put(SearchTabFragment.class, ((Provider) searchTabFragmentSubcomponentFactoryProvider)).put(SearchFragment.class, ((Provider) searchFragmentSubcomponentFactoryProvider2)).put(SearchAllShowsFragment.class, ((Provider) searchAllShowsFragmentSubcomponentFactoryProvider)).put(SearchAllEpisodesFragment.class, ((Provider) searchAllEpisodesFragmentSubcomponentFactoryProvider)).put(SearchResultFragment.class, ((Provider) searchResultFragmentSubcomponentFactoryProvider)).put(ShowDetailsSearchFragment.class, ((Provider) showDetailsSearchFragmentSubcomponentFactoryProvider)).put(EpisodeOptionsFragment.class, ((Provider) episodeOptionsFragmentSubcomponentFactoryProvider)).put(DownloadsFragment.class, ((Provider) downloadsFragmentSubcomponentFactoryProvider)).put(EpisodeListRecyclerView.class, ((Provider) episodeListRecyclerViewSubcomponentFactoryProvider)).put(DiscoveryPageView.class, ((Provider) discoveryPageViewSubcomponentFactoryProvider)).build();
      }

      /**
       * Builds a fresh map and a fresh dispatching injector on every call; neither is cached. The
       * injector finds a factory by the runtime class of the instance, so a class with no key in
       * the first map cannot be injected through it. The second, empty map means no entries are
       * looked up by class name.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * Holds exactly one entry, ShowDetailsDirector. Collections.singletonMap is immutable, so
       * supporting a second view model here means building the map another way rather than adding
       * to this one.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ShowDetailsDirector.class, ((Provider) showDetailsDirectorProvider));
      }

      /**
       * A new factory, and a new map behind it, is created on every call, so callers do not share
       * one factory instance.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Builds a new director on every call. Arguments go in the module method's parameter order:
       * discovery repository, widget repository, dispatcher, wifi strength provider, wifi manager.
       * The two repositories are resolved with get() and cast, while providesWifiStrengthProvider
       * is passed as the field itself, without get().
       */
      private DiscoveryPageDirector discoveryPageDirector() {
        return ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory.providesDiscoveryPageDirector((DiscoveryDataRepository) discoveryDataRepositoryProvider.get(), (WidgetDataRepository) widgetDataRepositoryProvider.get(), ApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(applicationModule), providesWifiStrengthProvider, wifiManager());
      }
    }
  }
}
