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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeEpisodeDetailsFragment;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributeHomeNewFragment;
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
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreListView;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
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
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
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
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListDirector;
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
 * Root injector. The activity and service factory providers live here so that nested subcomponents
 * can reach them through the enclosing instance. Each nested level adds its own providers on top
 * of these.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * These fields are not final and are assigned after construction. They must hold their providers
   * before any injector map below is built, because the map stores whatever reference the field
   * holds at that moment.
   */
  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory>
      appActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>
      queueActivitySubcomponentFactoryProvider;

  /**
   * Services are keyed in the same class map as activities and fragments, so PlayerService,
   * DownloadService, AlbumDownloadService and MessagingService all resolve through one
   * DispatchingAndroidInjector.
   */
  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory>
      playerServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory>
      albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  /**
   * This is a non-static inner class, so each instance reads the root's activity and service
   * providers through the enclosing component. The fragment-level providers declared here belong
   * to one MainActivity subcomponent instance and are not shared with other activities.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {

    /**
     * These fragment factory providers, like the root ones, are assigned after construction and
     * must be set before a nested subcomponent builds its injector map.
     */
    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>
        myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>
        androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>
        premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>
        premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>
        myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory>
        autoDownloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory>
        downloadSettingsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>
        originalsFragmentSubcomponentFactoryProvider;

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

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>
        episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactoryProvider;

    private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory>
        appUpdateViewSubcomponentFactoryProvider;

    /**
     * This class is nested two levels deep, so it sees the root's providers and the MainActivity
     * subcomponent's providers. That is why its injector map can list activities, services and
     * fragments together.
     */
    private final class SeeMoreListViewSubcomponentImpl
            implements FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent {

      /**
       * This builds a new map on every call. Only the provider references are copied in. No
       * subcomponent factory is created until a provider is asked for one.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The capacity of 47 matches the number of put calls below. Adding or removing an entry
        // should keep the two in step so the map is sized for its contents. Each key must be a
        // distinct class. Both SearchFragment classes can be entries because they sit in different
        // packages.
        return MapBuilder
            .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47)
            .put(
                AppActivity.class,
                (Provider) appActivitySubcomponentFactoryProvider)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
            .put(
                SettingsActivity.class,
                (Provider) settingsActivitySubcomponentFactoryProvider)
            .put(QueueActivity.class, (Provider) queueActivitySubcomponentFactoryProvider)
            .put(PlayerService.class, (Provider) playerServiceSubcomponentFactoryProvider)
            .put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider)
            .put(
                AlbumDownloadService.class,
                (Provider) albumDownloadServiceSubcomponentFactoryProvider)
            .put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider)
            .put(EpisodeDetailsView.class, (Provider) episodeDetailsViewSubcomponentFactoryProvider)
            .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
            .put(
                media.luminary.phone.luminary.screens.search_old.SearchFragment.class,
                (Provider) searchFragmentSubcomponentFactoryProvider)
            .put(TrailersDialogFragment.class, (Provider) trailersDialogFragmentSubcomponentFactoryProvider)
            .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
            .put(ExclusiveShowsFragment.class, (Provider) exclusiveShowsFragmentSubcomponentFactoryProvider)
            .put(SearchPodcastsFragment.class, (Provider) searchPodcastsFragmentSubcomponentFactoryProvider)
            .put(PublisherDetailFragment.class, (Provider) publisherDetailFragmentSubcomponentFactoryProvider)
            .put(SearchEpisodesFragment.class, (Provider) searchEpisodesFragmentSubcomponentFactoryProvider)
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
            .put(
                PremiumUpsellView.class,
                (Provider) premiumUpsellViewSubcomponentFactoryProvider)
            .put(
                ShowDetailsPremiumView.class,
                (Provider) showDetailsPremiumViewSubcomponentFactoryProvider)
            .put(
                ShowDetailsFreeView.class,
                (Provider) showDetailsFreeViewSubcomponentFactoryProvider)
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
            .put(MusicPlayerFragment.class, (Provider) musicPlayerFragmentSubcomponentFactoryProvider)
            .put(PlayerFragmentImpl.class, (Provider) playerFragmentImplSubcomponentFactoryProvider)
            .put(SearchTabFragment.class, (Provider) searchTabFragmentSubcomponentFactoryProvider)
            .put(
                SearchFragment.class,
                (Provider) searchFragmentSubcomponentFactoryProvider2)
            .put(
                SearchAllShowsFragment.class,
                (Provider) searchAllShowsFragmentSubcomponentFactoryProvider)
            .put(
                SearchAllEpisodesFragment.class,
                (Provider) searchAllEpisodesFragmentSubcomponentFactoryProvider)
            .put(
                SearchResultFragment.class,
                (Provider) searchResultFragmentSubcomponentFactoryProvider)
            .put(
                ShowDetailsSearchFragment.class,
                (Provider) showDetailsSearchFragmentSubcomponentFactoryProvider)
            .put(
                EpisodeOptionsFragment.class,
                (Provider) episodeOptionsFragmentSubcomponentFactoryProvider)
            .put(DownloadsFragment.class, (Provider) downloadsFragmentSubcomponentFactoryProvider)
            .put(
                AppUpdateView.class,
                (Provider) appUpdateViewSubcomponentFactoryProvider)
            .put(
                EpisodeListRecyclerView.class,
                (Provider) episodeListRecyclerViewSubcomponentFactoryProvider)
            .build();
      }

      /**
       * The class-keyed map is the only source of injectors here. The second argument is the
       * string-keyed map, which is always empty, so every lookup depends on the class entries
       * above. DispatchingAndroidInjector matches on the instance's exact runtime class, so a
       * subclass of a listed type needs its own entry. Injecting a class with no entry fails with
       * an IllegalArgumentException instead of being skipped.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * The map holds a single key. The ViewModelFactory built from it can be given a provider
       * only for SeeMoreListDirector. Collections.singletonMap is immutable, so adding a second
       * ViewModel means building a different kind of map here, not calling put.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          mapOfClassOfAndProviderOfViewModel() {
        // Like the injector entries, the provider needs a raw cast. A Provider of
        // SeeMoreListDirector is not a Provider<ViewModel> under Java's invariant generics.
        return Collections
            .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                SeeMoreListDirector.class,
                (Provider) seeMoreListDirectorProvider);
      }

      /**
       * A new ViewModelFactory and a new backing map are created on each call. Callers that need
       * the same factory instance must keep the one they receive.
       */
      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
