package media.luminary.phone.luminary.di.component;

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
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeListWidgetView;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.categories.CategoryFragment;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageViewFullScreen;
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView;
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment;
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment;
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFragment;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView;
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
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetView;
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView;
import media.luminary.phone.luminary.views.widgets.featured.FeaturedWidgetView;
import media.luminary.phone.luminary.views.widgets.featuredsecondary.FeaturedSecondaryWidgetView;
import media.luminary.phone.luminary.views.widgets.grid.GridWidgetView;
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView;
import media.luminary.phone.luminary.views.widgets.shows.carousel.CarouselWidgetView;
import media.luminary.phone.luminary.views.widgets.upsell.UpsellWidgetView;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;

/**
 * Holds one subcomponent factory provider for each activity and service bound at application
 * level. The injector maps of the nested scopes read these fields as well.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This field has no initializer and is not final, so it is null until assigned. Every map built
   * below stores the reference it holds at the moment that map is built.
   */
  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  /**
   * The type argument is split across lines only for width; the declaration is otherwise the same
   * as the one above.
   */
  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>
      queueActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory>
      playerServiceSubcomponentFactoryProvider;

  /**
   * DownloadService and AlbumDownloadService are separate keys with separate factories, so
   * injecting one does not cover the other.
   */
  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  /**
   * All service factory providers are read from the application instance by every nested map.
   * Services therefore share one binding whichever activity scope they are reached through.
   */
  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory>
      albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  /**
   * Inner, not static: each instance is tied to one application component, and its nested fragment
   * scopes read the application-level providers through that instance.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    /**
     * Settings activity scope: each provider below is keyed in the map by its target view or
     * fragment class. A provider added here also needs a matching put in every map that is meant
     * to reach it.
     */
    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>
        myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>
        androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>
        myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>
        musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>
        premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    /**
     * The module is named for a view, but the subcomponent and its map key are OriginalsFragment.
     * Match the key class, not the module name, when changing bindings.
     */
    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>
        originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory>
        continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>
        playerFragmentImplSubcomponentFactoryProvider;

    /**
     * Keyed by PremiumUpsellView. PremiumUpsellDialogFragment above is a different key with its
     * own factory.
     */
    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>
        premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory>
        downloadSettingsViewSubcomponentFactoryProvider;

    /**
     * DownloadsView here is the one in the downloads.old package; DownloadsFragment has its own
     * provider below. The two are separate keys.
     */
    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory>
        downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory>
        bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>
        episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory>
        publisherDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory>
        autoDownloadSettingsViewSubcomponentFactoryProvider;

    /**
     * Bindings made here are visible only to classes nested inside it. Its own widget providers
     * are reached from the innermost map through OriginalsFragmentSubcomponentImpl.this.
     */
    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      /**
       * Non-static inner class three levels deep. It holds its originals fragment, settings
       * activity and application instances, and the qualified this expressions in the map below
       * reach those instances. Its injector can therefore serve any type bound in those outer
       * scopes as well as its own.
       */
      private final class EpisodeListWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesEpisodeListWidgetView.EpisodeListWidgetViewSubcomponent {

        // Injector factories from the application, settings activity and originals scopes, keyed by target class.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // The capacity 56 equals the entries below: 8 from the application, 37 from the settings
          // activity scope, 10 from the originals scope and 1 from this class. Adding or removing
          // a binding without changing the number still works, but the number no longer matches
          // the contents.
          return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
              .put(AppActivity.class,
                  DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider)
              .put(MainActivity.class,
                  DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(SettingsActivity.class,
                  DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider)
              .put(QueueActivity.class,
                  DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider)
              .put(PlayerService.class,
                  DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider)
              .put(DownloadService.class,
                  DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider)
              .put(AlbumDownloadService.class,
                  DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider)
              .put(MessagingService.class,
                  DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider)
              .put(EpisodeDetailsView.class,
                  SettingsActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider)
              .put(HomeFragment.class,
                  SettingsActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider)
              .put(media.luminary.phone.luminary.screens.search_old.SearchFragment.class,
                  SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider)
              .put(TrailersDialogFragment.class,
                  SettingsActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider)
              .put(CategoryFragment.class,
                  SettingsActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider)
              .put(ExclusiveShowsFragment.class,
                  SettingsActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider)
              .put(SearchPodcastsFragment.class,
                  SettingsActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider)
              .put(PublisherDetailFragment.class,
                  SettingsActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider)
              .put(SearchEpisodesFragment.class,
                  SettingsActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider)
              .put(SettingsFragment.class,
                  SettingsActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider)
              .put(MyAccountFragment.class,
                  SettingsActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider)
              .put(AndroidSubscribersView.class,
                  SettingsActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider)
              .put(SwitchPlanDialogView.class,
                  SettingsActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider)
              .put(PremiumUpsellDialogFragment.class,
                  SettingsActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider)
              .put(PremiumUpsellView.class,
                  SettingsActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider)
              .put(ShowDetailsPremiumView.class,
                  SettingsActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider)
              .put(ShowDetailsFreeView.class,
                  SettingsActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider)
              .put(ShowDetailsView.class,
                  SettingsActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider)
              .put(MyShowsFragment.class,
                  SettingsActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider)
              .put(AutoDownloadSettingsView.class,
                  SettingsActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider)
              .put(DownloadSettingsView.class,
                  SettingsActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider)
              .put(OriginalsFragment.class,
                  SettingsActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider)
              .put(SeeMoreGridView.class,
                  SettingsActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider)
              .put(SeeMoreListView.class,
                  SettingsActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider)
              .put(BookmarksView.class,
                  SettingsActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider)
              .put(DownloadsView.class,
                  SettingsActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider)
              .put(ContinueListeningListView.class,
                  SettingsActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider)
              .put(MusicPlayerFragment.class,
                  SettingsActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider)
              .put(PlayerFragmentImpl.class,
                  SettingsActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider)
              .put(SearchTabFragment.class,
                  SettingsActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider)
              .put(SearchFragment.class,
                  SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2)
              .put(SearchAllShowsFragment.class,
                  SettingsActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider)
              .put(SearchAllEpisodesFragment.class,
                  SettingsActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider)
              .put(SearchResultFragment.class,
                  SettingsActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider)
              .put(ShowDetailsSearchFragment.class,
                  SettingsActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider)
              .put(EpisodeOptionsFragment.class,
                  SettingsActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider)
              .put(DownloadsFragment.class,
                  SettingsActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider)
              .put(FeaturedWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.featuredWidgetViewSubcomponentFactoryProvider)
              .put(FeaturedSecondaryWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.featuredSecondaryWidgetViewSubcomponentFactoryProvider)
              .put(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.gridWidgetViewSubcomponentFactoryProvider)
              .put(GridWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.gridWidgetViewSubcomponentFactoryProvider2)
              .put(EpisodeListWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.episodeListWidgetViewSubcomponentFactoryProvider)
              .put(EpisodeEditorialListWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.episodeEditorialListWidgetViewSubcomponentFactoryProvider)
              .put(UpsellWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.upsellWidgetViewSubcomponentFactoryProvider)
              .put(ContinueListeningWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.continueListeningWidgetViewSubcomponentFactoryProvider)
              .put(CarouselWidgetView.class,
                  OriginalsFragmentSubcomponentImpl.this.carouselWidgetViewSubcomponentFactoryProvider)
              .put(DiscoveryPageViewFullScreen.class,
                  OriginalsFragmentSubcomponentImpl.this.discoveryPageViewFullScreenSubcomponentFactoryProvider)
              .put(EpisodeListWidgetRecyclerView.class,
                  episodeListWidgetRecyclerViewSubcomponentFactoryProvider).build();
        }

        /**
         * Each call builds a new map and a new injector. The providers are read when the call is
         * made, so a provider assigned later is picked up by the next call but not by an injector
         * that already exists.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          // The second map is for string-keyed bindings and is empty here, so only the class-keyed
          // entries above can be found. A target that has no entry is not injected; the injector
          // throws instead.
          return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.emptyMap());
        }
      }
    }
  }
}
