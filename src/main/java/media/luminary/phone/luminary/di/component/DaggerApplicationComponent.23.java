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
import media.luminary.phone.luminary.di.module.widgets.WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView;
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
 * Root of the injector graph. It holds one factory provider per top-level activity and service
 * that takes part in Android injection. The nested subcomponent classes reach these fields through
 * DaggerApplicationComponent.this, so they must stay instance fields on this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields are not final and are read each time an injector map is built. A map built before
   * they are assigned would hold null providers for the matching classes.
   */
  private Provider<
          ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory>
      albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory>
      appActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>
      downloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory>
      messagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>
      queueActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  /**
   * PlayerService comes from the audioplayer package, not the phone screens. It is still keyed
   * here by its own class, so moving or renaming it changes the map key.
   */
  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory>
      playerServiceSubcomponentFactoryProvider;

  /**
   * Subcomponent in effect while a SettingsActivity is injected. It is a non-static inner class so
   * its maps can combine the application-level providers with the fragment and view providers it
   * declares. Nested subcomponents reach these fields through
   * SettingsActivitySubcomponentImpl.this.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    /**
     * Each field below is listed under the view or fragment class it serves in the injector map.
     * Removing a field means removing its map entry too, or the map code no longer compiles.
     */
    private Provider<FragmentModule_ContributeEpisodeDetailsFragment.EpisodeDetailsViewSubcomponent.Factory>
        episodeDetailsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeNewFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesCategoryFragment.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesExclusiveShowsFragment.ExclusiveShowsFragmentSubcomponent.Factory>
        exclusiveShowsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePublisherDetailFragment.PublisherDetailFragmentSubcomponent.Factory>
        publisherDetailFragmentSubcomponentFactoryProvider;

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

    /**
     * DownloadsView and DownloadsFragment are separate keys with separate providers. Injecting one
     * never uses the factory of the other.
     */
    private Provider<FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory>
        downloadsViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory>
        continueListeningListViewSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesMusicPlayerFragment.MusicPlayerFragmentSubcomponent.Factory>
        musicPlayerFragmentSubcomponentFactoryProvider;

    /**
     * The map key for this provider is PlayerFragmentImpl, the concrete class. Injection is looked
     * up by the runtime class of the instance, so a fragment of any other class does not match
     * this entry.
     */
    private Provider<FragmentModule_ContributesPlayerFragment.PlayerFragmentImplSubcomponent.Factory>
        playerFragmentImplSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesEpisodeOptionsFragment.EpisodeOptionsFragmentSubcomponent.Factory>
        episodeOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributesDownloadsFragment.DownloadsFragmentSubcomponent.Factory>
        downloadsFragmentSubcomponentFactoryProvider;

    /**
     * Subcomponent for the originals screen, nested inside the settings activity level. It adds
     * factories for the home widgets and the discovery page, which nested views reach through
     * OriginalsFragmentSubcomponentImpl.this.
     */
    private final class OriginalsFragmentSubcomponentImpl
        implements FragmentModule_ContributesOriginalsView.OriginalsFragmentSubcomponent {
      /**
       * Innermost level shown. Its injector map draws on four scopes: application, settings
       * activity, originals fragment and its own provider. A view injected from here can therefore
       * be any of the 56 listed classes.
       */
      private final class EpisodeEditorialListWidgetViewSubcomponentImpl
          implements WidgetsDaggerModule_ProvidesEpisodeEditorialListWidgetView.EpisodeEditorialListWidgetViewSubcomponent {
        /**
         * Builds a new map on every call, keyed by the exact class to inject, with the provider of
         * that class's injector factory as the value. Providers are stored, not invoked, so no
         * subcomponent factory is created until an instance of its class is actually injected.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(
                  56)
              .put(
                  AppActivity.class,
                  (javax.inject.Provider) DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider)
              .put(
                  MainActivity.class,
                  (javax.inject.Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(
                  SettingsActivity.class,
                  (javax.inject.Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider)
              .put(
                  QueueActivity.class,
                  (javax.inject.Provider) DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider)
              .put(
                  PlayerService.class,
                  (javax.inject.Provider) DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider)
              .put(
                  DownloadService.class,
                  (javax.inject.Provider) DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider)
              .put(
                  AlbumDownloadService.class,
                  (javax.inject.Provider) DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider)
              .put(
                  MessagingService.class,
                  (javax.inject.Provider) DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider)
              .put(
                  EpisodeDetailsView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.episodeDetailsViewSubcomponentFactoryProvider)
              .put(
                  HomeFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.homeFragmentSubcomponentFactoryProvider)
              .put(
                  media.luminary.phone.luminary.screens.search_old.SearchFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider)
              .put(
                  TrailersDialogFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.trailersDialogFragmentSubcomponentFactoryProvider)
              .put(
                  CategoryFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.categoryFragmentSubcomponentFactoryProvider)
              .put(
                  ExclusiveShowsFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.exclusiveShowsFragmentSubcomponentFactoryProvider)
              .put(
                  SearchPodcastsFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.searchPodcastsFragmentSubcomponentFactoryProvider)
              .put(
                  PublisherDetailFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.publisherDetailFragmentSubcomponentFactoryProvider)
              .put(
                  SearchEpisodesFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.searchEpisodesFragmentSubcomponentFactoryProvider)
              .put(
                  SettingsFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.settingsFragmentSubcomponentFactoryProvider)
              .put(
                  MyAccountFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.myAccountFragmentSubcomponentFactoryProvider)
              .put(
                  AndroidSubscribersView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.androidSubscribersViewSubcomponentFactoryProvider)
              .put(
                  SwitchPlanDialogView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.switchPlanDialogViewSubcomponentFactoryProvider)
              .put(
                  PremiumUpsellDialogFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.premiumUpsellDialogFragmentSubcomponentFactoryProvider)
              .put(
                  PremiumUpsellView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.premiumUpsellViewSubcomponentFactoryProvider)
              .put(
                  ShowDetailsPremiumView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.showDetailsPremiumViewSubcomponentFactoryProvider)
              .put(
                  ShowDetailsFreeView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.showDetailsFreeViewSubcomponentFactoryProvider)
              .put(
                  ShowDetailsView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.showDetailsViewSubcomponentFactoryProvider)
              .put(
                  MyShowsFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.myShowsFragmentSubcomponentFactoryProvider)
              .put(
                  AutoDownloadSettingsView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.autoDownloadSettingsViewSubcomponentFactoryProvider)
              .put(
                  DownloadSettingsView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.downloadSettingsViewSubcomponentFactoryProvider)
              .put(
                  OriginalsFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.originalsFragmentSubcomponentFactoryProvider)
              .put(
                  SeeMoreGridView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.seeMoreGridViewSubcomponentFactoryProvider)
              .put(
                  SeeMoreListView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.seeMoreListViewSubcomponentFactoryProvider)
              .put(
                  BookmarksView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.bookmarksViewSubcomponentFactoryProvider)
              .put(
                  DownloadsView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.downloadsViewSubcomponentFactoryProvider)
              .put(
                  ContinueListeningListView.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.continueListeningListViewSubcomponentFactoryProvider)
              .put(
                  MusicPlayerFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.musicPlayerFragmentSubcomponentFactoryProvider)
              .put(
                  PlayerFragmentImpl.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.playerFragmentImplSubcomponentFactoryProvider)
              .put(
                  SearchTabFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.searchTabFragmentSubcomponentFactoryProvider)
              .put(
                  SearchFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.searchFragmentSubcomponentFactoryProvider2)
              .put(
                  SearchAllShowsFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.searchAllShowsFragmentSubcomponentFactoryProvider)
              .put(
                  SearchAllEpisodesFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.searchAllEpisodesFragmentSubcomponentFactoryProvider)
              .put(
                  SearchResultFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.searchResultFragmentSubcomponentFactoryProvider)
              .put(
                  ShowDetailsSearchFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.showDetailsSearchFragmentSubcomponentFactoryProvider)
              .put(
                  EpisodeOptionsFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.episodeOptionsFragmentSubcomponentFactoryProvider)
              .put(
                  DownloadsFragment.class,
                  (javax.inject.Provider) SettingsActivitySubcomponentImpl.this.downloadsFragmentSubcomponentFactoryProvider)
              .put(
                  FeaturedWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.featuredWidgetViewSubcomponentFactoryProvider)
              .put(
                  FeaturedSecondaryWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.featuredSecondaryWidgetViewSubcomponentFactoryProvider)
              .put(
                  media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.gridWidgetViewSubcomponentFactoryProvider)
              .put(
                  GridWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.gridWidgetViewSubcomponentFactoryProvider2)
              .put(
                  EpisodeListWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.episodeListWidgetViewSubcomponentFactoryProvider)
              .put(
                  EpisodeEditorialListWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.episodeEditorialListWidgetViewSubcomponentFactoryProvider)
              .put(
                  UpsellWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.upsellWidgetViewSubcomponentFactoryProvider)
              .put(
                  ContinueListeningWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.continueListeningWidgetViewSubcomponentFactoryProvider)
              .put(
                  CarouselWidgetView.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.carouselWidgetViewSubcomponentFactoryProvider)
              .put(
                  DiscoveryPageViewFullScreen.class,
                  (javax.inject.Provider) OriginalsFragmentSubcomponentImpl.this.discoveryPageViewFullScreenSubcomponentFactoryProvider)
              .put(
                  EpisodeListWidgetRecyclerView.class,
                  (javax.inject.Provider) episodeListWidgetRecyclerViewSubcomponentFactoryProvider)
              .build();
        }

        /**
         * Wraps the class-keyed map in a dispatching injector for this level. Each call builds a
         * fresh map and a fresh injector, so nothing is cached between calls.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          // The second argument is the map keyed by class name. Passing an empty map means lookups
          // only match the class keys built above. An instance whose exact class is not among
          // those 56 keys is not injected: maybeInject returns false and inject throws.
          return DispatchingAndroidInjector_Factory.newInstance(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.emptyMap());
        }
      }
    }
  }
}
