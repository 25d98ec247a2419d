package media.luminary.phone.luminary.di.component;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeEpisodeDetailsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributePublisherDetailFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeSearchPodcastsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeTrailersDialogFragment;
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
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllEpisodesFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchAllShowsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchEpisodesFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchResultFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSearchTabFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreGridView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreListView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSettingsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsFreeView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsPremiumView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsSearchFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSwitchPlanDialogView;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView;
import media.luminary.phone.luminary.screens.categories.CategoryFragment;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;
import media.luminary.phone.luminary.screens.originals.OriginalsFragment;
import media.luminary.phone.luminary.screens.player.PlayerFragmentImpl;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment;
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
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;

/**
 * Root component. It holds one Provider per activity and service injector factory, and the
 * MainActivity subcomponent below puts them into its injector map.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Providers are non-final because they are assigned after construction rather than in a field
   * initializer. Reading one before then yields null, so the map below must only be built once
   * they are set.
   */
  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory>
      appActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>
      queueActivitySubcomponentFactoryProvider;

  /**
   * Services are keyed in the same map as activities, so a service has an injector only while its
   * entry is present below.
   */
  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory>
      playerServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory>
      albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  /**
   * Non-static inner class, so every map built here can read the outer component's activity and
   * service providers as well as its own fragment ones. Fragments listed here can only be injected
   * through a MainActivity subcomponent, because their providers live on this instance.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    /**
     * Each fragment or view gets its own factory provider. The matching key in the map below must
     * name the same class the factory's subcomponent injects, or injection for that class fails at
     * run time.
     */
    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    /**
     * Paired with the search_old SearchFragment key, not the one imported at the top of the file.
     */
    private Provider<FragmentModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory>
        searchFragmentSubcomponentFactoryProvider;

    /**
     * The suffix 2 separates this from the provider above. Both contribute a class named
     * SearchFragment from different packages. This one serves the imported screens.search
     * SearchFragment; swapping the two would inject each screen with the other's subcomponent.
     */
    private Provider<FragmentModule_ContributesSearchFragment.SearchFragmentSubcomponent.Factory>
        searchFragmentSubcomponentFactoryProvider2;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeTrailersDialogFragment.TrailersDialogFragmentSubcomponent.Factory>
        trailersDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSearchPodcastsFragment.SearchPodcastsFragmentSubcomponent.Factory>
        searchPodcastsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory>
        publisherDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchEpisodesFragment.SearchEpisodesFragmentSubcomponent.Factory>
        searchEpisodesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSettingsFragment.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>
        myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>
        androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSwitchPlanDialogView.SwitchPlanDialogViewSubcomponent.Factory>
        switchPlanDialogViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>
        premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>
        premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent.Factory>
        showDetailsPremiumViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.Factory>
        showDetailsFreeViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent.Factory>
        showDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>
        myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory>
        autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory>
        downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>
        originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSeeMoreGridView.SeeMoreGridViewSubcomponent.Factory>
        seeMoreGridViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent.Factory>
        seeMoreListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory>
        bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory>
        downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory>
        continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>
        musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>
        playerFragmentImplSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchTabFragment.SearchTabFragmentSubcomponent.Factory>
        searchTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchAllShowsFragment.SearchAllShowsFragmentSubcomponent.Factory>
        searchAllShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchAllEpisodesFragment.SearchAllEpisodesFragmentSubcomponent.Factory>
        searchAllEpisodesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesSearchResultFragment.SearchResultFragmentSubcomponent.Factory>
        searchResultFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesShowDetailsSearchFragment.ShowDetailsSearchFragmentSubcomponent.Factory>
        showDetailsSearchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>
        episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactoryProvider;

    private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory>
        appUpdateViewSubcomponentFactoryProvider;

    /**
     * The activity instance this subcomponent was created for. It is final, so one subcomponent
     * never serves a second activity.
     */
    private final MainActivity arg0;

    /**
     * Kept as a field so bindings declared in this module can be reached after construction, not
     * only inside initialize.
     */
    private final MainActivityDaggerModule mainActivityDaggerModule;

    private MainActivitySubcomponentImpl(
        MainActivityDaggerModule mainActivityDaggerModuleParam, MainActivity activity) {
      // Both fields are assigned before initialize runs, so anything it reaches through this
      // instance already sees them set.
      this.arg0 = activity;
      this.mainActivityDaggerModule = mainActivityDaggerModuleParam;
      initialize(mainActivityDaggerModuleParam, activity);
    }

    /**
     * Builds the lookup table a dispatching injector uses to find the factory for an object's
     * class. It is rebuilt on every call and holds activity, service and fragment entries
     * together, 8 of the first kinds plus 38 fragment and view entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46)
          .put(AppActivity.class, (Provider) appActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(QueueActivity.class, (Provider) queueActivitySubcomponentFactoryProvider)
          .put(PlayerService.class, (Provider) playerServiceSubcomponentFactoryProvider)
          .put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider)
          .put(
              AlbumDownloadService.class,
              (Provider) albumDownloadServiceSubcomponentFactoryProvider)
          .put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider)
          .put(
              EpisodeDetailsView.class,
              (Provider) episodeDetailsViewSubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(
              media.luminary.phone.luminary.screens.search_old.SearchFragment.class,
              (Provider) searchFragmentSubcomponentFactoryProvider)
          .put(
              TrailersDialogFragment.class,
              (Provider) trailersDialogFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
          .put(
              ExclusiveShowsFragment.class,
              (Provider) exclusiveShowsFragmentSubcomponentFactoryProvider)
          .put(
              SearchPodcastsFragment.class,
              (Provider) searchPodcastsFragmentSubcomponentFactoryProvider)
          .put(
              PublisherDetailFragment.class,
              (Provider) publisherDetailFragmentSubcomponentFactoryProvider)
          .put(
              SearchEpisodesFragment.class,
              (Provider) searchEpisodesFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentFactoryProvider)
          .put(
              AndroidSubscribersView.class,
              (Provider) androidSubscribersViewSubcomponentFactoryProvider)
          .put(
              SwitchPlanDialogView.class,
              (Provider) switchPlanDialogViewSubcomponentFactoryProvider)
          .put(
              PremiumUpsellDialogFragment.class,
              (Provider) premiumUpsellDialogFragmentSubcomponentFactoryProvider)
          .put(PremiumUpsellView.class, (Provider) premiumUpsellViewSubcomponentFactoryProvider)
          .put(
              ShowDetailsPremiumView.class,
              (Provider) showDetailsPremiumViewSubcomponentFactoryProvider)
          .put(ShowDetailsFreeView.class, (Provider) showDetailsFreeViewSubcomponentFactoryProvider)
          .put(ShowDetailsView.class, (Provider) showDetailsViewSubcomponentFactoryProvider)
          .put(MyShowsFragment.class, (Provider) myShowsFragmentSubcomponentFactoryProvider)
          .put(
              AutoDownloadSettingsView.class,
              (Provider) autoDownloadSettingsViewSubcomponentFactoryProvider)
          .put(
              DownloadSettingsView.class,
              (Provider) downloadSettingsViewSubcomponentFactoryProvider)
          .put(OriginalsFragment.class, (Provider) originalsFragmentSubcomponentFactoryProvider)
          .put(SeeMoreGridView.class, (Provider) seeMoreGridViewSubcomponentFactoryProvider)
          .put(SeeMoreListView.class, (Provider) seeMoreListViewSubcomponentFactoryProvider)
          .put(BookmarksView.class, (Provider) bookmarksViewSubcomponentFactoryProvider)
          .put(DownloadsView.class, (Provider) downloadsViewSubcomponentFactoryProvider)
          .put(
              ContinueListeningListView.class,
              (Provider) continueListeningListViewSubcomponentFactoryProvider)
          .put(
              MusicPlayerFragment.class, (Provider) musicPlayerFragmentSubcomponentFactoryProvider)
          .put(
              PlayerFragmentImpl.class, (Provider) playerFragmentImplSubcomponentFactoryProvider)
          .put(SearchTabFragment.class, (Provider) searchTabFragmentSubcomponentFactoryProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider2)
          .put(
              SearchAllShowsFragment.class,
              (Provider) searchAllShowsFragmentSubcomponentFactoryProvider)
          .put(
              SearchAllEpisodesFragment.class,
              (Provider) searchAllEpisodesFragmentSubcomponentFactoryProvider)
          .put(
              SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentFactoryProvider)
          .put(
              ShowDetailsSearchFragment.class,
              (Provider) showDetailsSearchFragmentSubcomponentFactoryProvider)
          .put(
              EpisodeOptionsFragment.class,
              (Provider) episodeOptionsFragmentSubcomponentFactoryProvider)
          .put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider)
          .put(AppUpdateView.class, (Provider) appUpdateViewSubcomponentFactoryProvider)
          .build();
    }

  }
}
