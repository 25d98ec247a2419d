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
 * Root component. It holds the injector factories for activities and services and hands them down
 * to the nested subcomponents, which are inner classes and read these fields through the outer
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * None of these provider fields is final, and each is read by value when an injector map is
   * built. A field still null at that moment puts null into the map, and later assignments do not
   * reach maps already built.
   */
  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>
      queueActivitySubcomponentFactoryProvider;

  /**
   * Service factories share the map with the activity factories. Every service here and every
   * activity above gets its own class key in the home fragment's map.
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
   * Inner, not static, so each instance belongs to one application component. The home fragment
   * class below reaches that outer instance through DaggerApplicationComponent.this.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    /**
     * Fragment and view factories for this activity scope. The nested home fragment map reads them
     * through SettingsActivitySubcomponentImpl.this, so they must be set before that map is built.
     */
    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory>
        publisherDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>
        playerFragmentImplSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>
        musicPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAndroidSubscribersView.AndroidSubscribersViewSubcomponent.Factory>
        androidSubscribersViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>
        premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>
        premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory>
        downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>
        episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyAccountFragment.MyAccountFragmentSubcomponent.Factory>
        myAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent.Factory>
        myShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent.Factory>
        originalsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory>
        bookmarksViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory>
        continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesAutoDownloadSettingsView.AutoDownloadSettingsViewSubcomponent.Factory>
        autoDownloadSettingsViewSubcomponentFactoryProvider;

    /**
     * Factory for the subcomponent declared just below. The home fragment map also lists
     * HomeFragment under this provider, so injectors created from that scope can inject another
     * HomeFragment.
     */
    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadSettingsView.DownloadSettingsViewSubcomponent.Factory>
        downloadSettingsViewSubcomponentFactoryProvider;

    /**
     * Nested two levels deep. Qualified this references pin each field to the right enclosing
     * instance, so a field of the same name added in an inner class cannot shadow them.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent {
      /**
       * Collects every injector factory this home fragment scope can reach. The entries come from
       * three levels: the application component, the settings activity subcomponent, and this
       * class itself. Keys must stay distinct, because a map keeps only one value per key and a
       * repeated class would silently drop an entry.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The size hint of 55 equals the number of put calls below: 8 activity and service
        // entries, 37 fragment and view entries, and 10 widget entries. Keep the hint in step with
        // the list when entries are added or removed.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(55)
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
            .put(FeaturedWidgetView.class, featuredWidgetViewSubcomponentFactoryProvider)
            .put(FeaturedSecondaryWidgetView.class, featuredSecondaryWidgetViewSubcomponentFactoryProvider)
            .put(media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView.class, gridWidgetViewSubcomponentFactoryProvider)
            .put(GridWidgetView.class, gridWidgetViewSubcomponentFactoryProvider2)
            .put(EpisodeListWidgetView.class, episodeListWidgetViewSubcomponentFactoryProvider)
            .put(EpisodeEditorialListWidgetView.class, episodeEditorialListWidgetViewSubcomponentFactoryProvider)
            .put(UpsellWidgetView.class, upsellWidgetViewSubcomponentFactoryProvider)
            .put(ContinueListeningWidgetView.class, continueListeningWidgetViewSubcomponentFactoryProvider)
            .put(CarouselWidgetView.class, carouselWidgetViewSubcomponentFactoryProvider)
            .put(DiscoveryPageViewFullScreen.class, discoveryPageViewFullScreenSubcomponentFactoryProvider)
            .build();
      }

      /**
       * Builds a new map and a new dispatching injector on every call. Nothing is cached, so each
       * call reads the provider fields as they are at that moment.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second argument is the string-keyed factory map. It is empty here, so lookups go
        // only through the class-keyed map. An object whose runtime class is not a key there gets
        // no injector from this dispatcher.
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
      }
    }
  }
}
