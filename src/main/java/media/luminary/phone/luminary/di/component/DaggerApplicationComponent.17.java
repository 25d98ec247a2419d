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
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreListView;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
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
 * Root of the injection tree. Nested subcomponents are inner classes, so they read this object's
 * providers through DaggerApplicationComponent.this rather than keeping copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The activity and service factory providers are not final and are read when nested
   * subcomponents build their injector maps, so they need a value before any nested injection
   * runs.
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
   * Services share the same class-keyed lookup as activities, keyed by the service class.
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
   * Non-static inner class, so it holds a reference to the enclosing application component and can
   * reach its providers as well as its own.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    /**
     * Fragment and view factory providers kept at activity scope. Nested view subcomponents read
     * them through SettingsActivitySubcomponentImpl.this, so they need a value before those
     * subcomponents inject anything.
     */
    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory>
        publisherDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>
        myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>
        androidSubscribersViewSubcomponentFactoryProvider;

    /**
     * PremiumUpsellDialogFragment and PremiumUpsellView have separate factories and separate map
     * keys, even though both come from FragmentModule.
     */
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

    /**
     * The field type comes from FragmentModule_ContributesOriginalsView, but the map key it serves
     * is OriginalsFragment.
     */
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

    /**
     * The field type comes from FragmentModule_ContributeEpisodeDetailsFragment, but the map key
     * it serves is EpisodeDetailsView.
     */
    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    /**
     * Nested inside the activity subcomponent, so it can reach both enclosing instances: the
     * activity providers and the application providers.
     */
    private final class SeeMoreListViewSubcomponentImpl
        implements FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent {

      /**
       * Builds the class-to-factory map used to inject Android types requested from within a
       * SeeMoreListView. It spans every level of the component tree, so a type contributed at the
       * application, activity or view level can be injected from here.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The capacity of 46 matches the number of put calls below, so adding or removing an entry
        // means changing it too. The keys come from three levels: the application providers via
        // DaggerApplicationComponent.this, the activity-scope providers via
        // SettingsActivitySubcomponentImpl.this, and the EpisodeListRecyclerView factory from this
        // class itself. Keys are Class objects, so the search_old SearchFragment and the search
        // SearchFragment are separate entries, the second backed by
        // searchFragmentSubcomponentFactoryProvider2.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46)
            .put(AppActivity.class, DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider)
            .put(MainActivity.class, DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
            .put(SettingsActivity.class, DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider)
            .put(QueueActivity.class, DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider)
            .put(PlayerService.class, DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider)
            .put(DownloadService.class, DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider)
            .put(AlbumDownloadService.class, DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider)
            .put(MessagingService.class, DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider)
            .put(EpisodeDetailsView.class, SettingsActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider)
            .put(HomeFragment.class, SettingsActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider)
            .put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class, SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider)
            .put(TrailersDialogFragment.class, SettingsActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider)
            .put(CategoryFragment.class, SettingsActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider)
            .put(ExclusiveShowsFragment.class, SettingsActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider)
            .put(SearchPodcastsFragment.class, SettingsActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider)
            .put(PublisherDetailFragment.class, SettingsActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider)
            .put(SearchEpisodesFragment.class, SettingsActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider)
            .put(SettingsFragment.class, SettingsActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider)
            .put(MyAccountFragment.class, SettingsActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider)
            .put(AndroidSubscribersView.class, SettingsActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider)
            .put(SwitchPlanDialogView.class, SettingsActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider)
            .put(PremiumUpsellDialogFragment.class, SettingsActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider)
            .put(PremiumUpsellView.class, SettingsActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider)
            .put(ShowDetailsPremiumView.class, SettingsActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider)
            .put(ShowDetailsFreeView.class, SettingsActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider)
            .put(ShowDetailsView.class, SettingsActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider)
            .put(MyShowsFragment.class, SettingsActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider)
            .put(AutoDownloadSettingsView.class, SettingsActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider)
            .put(DownloadSettingsView.class, SettingsActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider)
            .put(OriginalsFragment.class, SettingsActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider)
            .put(SeeMoreGridView.class, SettingsActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider)
            .put(SeeMoreListView.class, SettingsActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider)
            .put(BookmarksView.class, SettingsActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider)
            .put(DownloadsView.class, SettingsActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider)
            .put(ContinueListeningListView.class, SettingsActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider)
            .put(MusicPlayerFragment.class, SettingsActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider)
            .put(PlayerFragmentImpl.class, SettingsActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider)
            .put(SearchTabFragment.class, SettingsActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider)
            .put(SearchFragment.class, SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2)
            .put(SearchAllShowsFragment.class, SettingsActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider)
            .put(SearchAllEpisodesFragment.class, SettingsActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider)
            .put(SearchResultFragment.class, SettingsActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider)
            .put(ShowDetailsSearchFragment.class, SettingsActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider)
            .put(EpisodeOptionsFragment.class, SettingsActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider)
            .put(DownloadsFragment.class, SettingsActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider)
            .put(EpisodeListRecyclerView.class, episodeListRecyclerViewSubcomponentFactoryProvider)
            .build();
      }

      /**
       * Wraps the class-keyed map in a dispatching injector for objects that ask this subcomponent
       * to inject them.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The injector looks up the exact runtime class in the class-keyed map and gets an empty
        // string-keyed map, so a class with no entry above gets no injector from it. Each call
        // builds a new map and a new injector, and nothing is cached between calls.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }

      /**
       * The view model map this subcomponent hands to ViewModelFactory.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          mapOfClassOfAndProviderOfViewModel() {
        // The raw Provider cast is needed because generics are invariant: a provider typed to
        // SeeMoreListDirector cannot be stored directly as a Provider<ViewModel>. The singleton
        // map is fixed at one entry, so SeeMoreListDirector is the only view model this scope can
        // supply.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SeeMoreListDirector.class, (Provider) seeMoreListDirectorProvider);
      }

      /**
       * ViewModelFactory only knows the classes in the map passed to it, so it cannot create a
       * view model that is missing from mapOfClassOfAndProviderOfViewModel.
       */
      private ViewModelFactory viewModelFactory() {
        // Each call returns a new factory over a new one-entry map, so two callers never share a
        // factory instance.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
